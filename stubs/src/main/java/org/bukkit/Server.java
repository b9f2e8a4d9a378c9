// Stand-in for the server that hosts the plug-in: its online players, its PluginManager, and a
// main that loads the plug-in from plugin.yml and takes typed lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private JavaPlugin plugin;
	private Map<String, Object> commands;
	private Sign lastSign;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** The online player of that name, else null. */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	/** Brings the player of that name online, once. */
	public Player join(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	/** Creates the class that plugin.yml names as main, sets this server on Bukkit and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		Bukkit.setServer(this);
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Runs one typed line: "NAME /COMMAND ARGS...", "NAME sign TEXT" or "NAME click". A command
	 * whose onCommand returns false gets its usage printed.
	 */
	public void run(String line) {
		System.out.println("> " + line);
		String[] words = line.trim().split(" ", 2);
		Player player = join(words[0]);
		player.op = true;
		String rest = words.length > 1 ? words[1] : "";
		if (rest.startsWith("/")) {
			String[] parts = rest.substring(1).split(" +");
			if (commands.containsKey(parts[0].toLowerCase())) {
				if (!plugin.onCommand(player, new Command(parts[0]), parts[0], Arrays.copyOfRange(parts, 1, parts.length))) {
					System.out.println("Usage: /" + parts[0]);
				}
			} else {
				System.out.println("Unknown command: /" + parts[0]);
			}
		} else if (rest.startsWith("sign ")) {
			String[] lines = {rest.substring(5), "", "", ""};
			pluginManager.callEvent(new SignChangeEvent(player, lines));
			lastSign = new Sign(lines);
			System.out.println("sign: " + String.join(" | ", lines));
		} else if (rest.equals("click") && lastSign != null) {
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new Block(lastSign)));
		}
		for (Player online : players.values()) {
			online.messages.forEach(message -> System.out.println(online.getName() + " <- " + message));
			online.messages.clear();
			System.out.println(online.getName() + ": " + online.getGameMode());
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.run(line);
		}
		plugin.onDisable();
	}
}

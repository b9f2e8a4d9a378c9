// Stand-in for the server that hosts the plug-in: its online players and its PluginManager.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();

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
}

/*
 * Tests the plugin class main by calling it directly, without plugin.yml, on a Server stub with
 * alice and bob online. Commands go straight to onCommand. Signs go through a SignChangeEvent
 * whose lines array the handlers rewrite in place, and clicks through a PlayerInteractEvent from
 * bob. Results are read from each Player stub's game mode and recorded messages, so the asserted
 * texts include their colour codes.
 */
package joe.vegm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	/**
	 * JUnit builds a new instance per test, so each test has its own server and players, both
	 * starting in SURVIVAL.
	 */
	private final Server server = new Server();
	private final main plugin = new main();
	private final Player alice = server.join("alice");
	private final Player bob = server.join("bob");

	@Before
	public void enable() {
		// Bukkit's server field is static and shared by all tests, so it is reset before onEnable
		// on every run.
		Bukkit.setServer(server);
		plugin.onEnable();
		// Only alice gets the base permission; the permission tests rely on bob having none.
		alice.permissions.add("alternategamemode.gamemode");
	}

	private boolean command(CommandSender sender, String name, String... args) {
		// Calls onCommand directly with the name as label, bypassing Server.run's plugin.yml
		// lookup and its operator flag.
		return plugin.onCommand(sender, new Command(name), name, args);
	}

	private String[] typeSign(Player player, String text) {
		// SignChangeEvent writes into this same array, so the returned array shows the sign as the
		// handlers left it.
		String[] lines = {text, "", "", ""};
		server.getPluginManager().callEvent(new SignChangeEvent(player, lines));
		return lines;
	}

	private void click(Action action, BlockState state) {
		server.getPluginManager().callEvent(new PlayerInteractEvent(bob, action, new Block(state)));
	}

	@Test
	public void gamemodeSetsOwnMode() {
		command(alice, "gamemode", "C");
		assertEquals(GameMode.CREATIVE, alice.getGameMode());
		command(alice, "gamemode", "adventure");
		assertEquals(GameMode.ADVENTURE, alice.getGameMode());
		command(alice, "gamemode", "0");
		assertEquals(GameMode.SURVIVAL, alice.getGameMode());
		// Each change sends one message, so index 2 is the reply to the third call, the one with
		// "0".
		assertEquals("§aYour Gamemode has been changed to §bSurvival!", alice.messages.get(2));
	}

	@Test
	public void gamemodeSetsOtherPlayersMode() {
		alice.permissions.add("alternategamemode.gamemode.others");
		command(alice, "gamemode", "bob", "2");
		assertEquals(GameMode.ADVENTURE, bob.getGameMode());
		assertEquals(List.of("§bYou Gamemode has been changed to §aAdventure!"), bob.messages);
		assertEquals(List.of("§bGamemode Changed!"), alice.messages);
	}

	@Test
	public void gmcSetsCreative() {
		// The extra argument is ignored and the command still returns true.
		assertTrue(command(alice, "gmc", "ignored"));
		assertEquals(GameMode.CREATIVE, alice.getGameMode());
	}

	@Test
	public void gmsSetsSurvival() {
		alice.setGameMode(GameMode.CREATIVE);
		command(alice, "gms");
		assertEquals(GameMode.SURVIVAL, alice.getGameMode());
		assertEquals(List.of("§aYour Gamemode has been changed to §bSurvival!"), alice.messages);
	}

	@Test
	public void alternategamemodeSendsVersion() {
		// bob has no permissions, so this command needs none.
		command(bob, "alternategamemode");
		assertEquals(List.of("§a[AlternateGamemode] §bVersion 1.0", "§a[AlternateGamemode] §bDeveloped by plugindev"),
				bob.messages);
	}

	@Test
	public void typedSignBecomesGamemodeSign() {
		alice.permissions.add("veryeasygamemode.sign.create");
		assertArrayEquals(new String[] {"§1[Gamemode]", "§3Creative", "", ""}, typeSign(alice, "[gm 1]"));
	}

	@Test
	public void rightClickedSignSetsMode() {
		bob.permissions.add("veryeasygamemode.sign.use");
		click(Action.RIGHT_CLICK_BLOCK, new Sign("§1[Gamemode]", "§3Creative", "", ""));
		assertEquals(GameMode.CREATIVE, bob.getGameMode());
		// The mode name is coloured §a here, not §b as in the command replies.
		assertEquals(List.of("§aYour Gamemode has been changed to §aCreative!"), bob.messages);
	}

	@Test
	public void gamemodeArgumentErrorsChangeNothing() {
		alice.permissions.add("alternategamemode.gamemode.others");
		command(alice, "gamemode");
		command(alice, "gamemode", "carol", "1");
		command(alice, "gamemode", "flying");
		command(alice, "gamemode", "bob", "flying");
		// Only the missing mode and the offline target get a reply; the two calls with "flying"
		// get none.
		assertEquals(List.of("§cYou did not specify a gamemode!", "§cThat player is not online!"), alice.messages);
		assertEquals(GameMode.SURVIVAL, alice.getGameMode());
		assertEquals(GameMode.SURVIVAL, bob.getGameMode());
	}

	@Test
	public void commandsNeedPermissionAndAPlayer() {
		// alice lacks the others permission and bob the base one, so no mode changes and nobody is
		// told anything.
		command(alice, "gamemode", "bob", "1");
		command(bob, "gmc");
		command(bob, "gamemode", "1");
		List<String> consoleMessages = new ArrayList<>();
		// CommandSender has one abstract method, so List.add acts as a sender that is not a
		// Player; even the version command sends it nothing.
		command(consoleMessages::add, "alternategamemode");
		assertTrue(alice.messages.isEmpty() && bob.messages.isEmpty() && consoleMessages.isEmpty());
		assertEquals(GameMode.SURVIVAL, bob.getGameMode());
	}

	@Test
	public void signsNeedPermissionRightClickAndASign() {
		assertArrayEquals(new String[] {"[GM 1]", "", "", ""}, typeSign(alice, "[GM 1]"));
		bob.permissions.add("veryeasygamemode.sign.use");
		// Left clicks are ignored, as is a right-clicked block whose state is not a Sign.
		click(Action.LEFT_CLICK_BLOCK, new Sign("§1[Gamemode]", "§3Creative", "", ""));
		click(Action.RIGHT_CLICK_BLOCK, new BlockState() {});
		assertEquals(GameMode.SURVIVAL, bob.getGameMode());
	}
}

/*
 * Checks that Server.load builds the plugin named in plugin.yml and that a typed "/gmc" line, run
 * as an operator, reaches it.
 */
package joe.vegm;

import static org.junit.Assert.assertEquals;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.junit.Test;

public class HostTest {
	@Test
	public void typedCommandReachesPluginLoadedFromPluginYml() throws Exception {
		Server server = new Server();
		server.load();
		server.run("alice /gmc");
		assertEquals(GameMode.CREATIVE, server.getPlayer("alice").getGameMode());
	}
}

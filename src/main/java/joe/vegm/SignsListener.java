/*
 * Turns newly written signs into gamemode switches, and changes a player's gamemode when they
 * right-click one. The creation handler stamps a coloured header and a coloured mode name onto the
 * sign. The click handler only reacts to that exact coloured second line, so the strings in both
 * handlers must stay identical.
 */
package joe.vegm;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignsListener implements Listener {

	@EventHandler
    public void onGamemodeSignChange(SignChangeEvent e) {
		Player player = e.getPlayer();
		
		if (player.hasPermission("veryeasygamemode.sign.create")){
			// The first line is matched ignoring case, so "[gm 1]" works too. Whatever the player
			// typed on the second line is overwritten with the mode name.
			if (e.getLine(0).equalsIgnoreCase("[GM 1]")) {
    			e.setLine(0, "§1[Gamemode]");
    			e.setLine(1, "§3Creative");
    		}
    		if (e.getLine(0).equalsIgnoreCase("[GM 0]")) {
    			e.setLine(0, "§1[Gamemode]");
    			e.setLine(1, "§3Survival");
    		}
    		if (e.getLine(0).equalsIgnoreCase("[GM 2]")) {
    			e.setLine(0, "§1[Gamemode]");
    			e.setLine(1, "§3Adventure");
    		}
		}
        }
	@EventHandler
    public void onGamemodeSignClick(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		

		if (player.hasPermission("veryeasygamemode.sign.use")){
			// Only right-clicks on a block get past here, which is why getClickedBlock is used
			// below without a null check.
			if(e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
    		if(e.getClickedBlock().getState() instanceof Sign) {
    			Sign s = (Sign) e.getClickedBlock().getState();
    			
    			// The "§3" colour prefix must be present, so signs whose second line was not set
    			// by onGamemodeSignChange are ignored.
    			if(s.getLine(1).equalsIgnoreCase("§3Creative")) {
    				player.setGameMode(GameMode.CREATIVE);
    				player.sendMessage(ChatColor.GREEN + "Your Gamemode has been changed to " + ChatColor.GREEN + "Creative!");
    			}
    			if(s.getLine(1).equalsIgnoreCase("§3Survival")) {
    				player.setGameMode(GameMode.SURVIVAL);
    				player.sendMessage(ChatColor.GREEN + "Your Gamemode has been changed to " + ChatColor.GREEN + "Survival!");
    			}
    			if(s.getLine(1).equalsIgnoreCase("§3Adventure")) {
    				player.setGameMode(GameMode.ADVENTURE);
    				player.sendMessage(ChatColor.GREEN + "Your Gamemode has been changed to " + ChatColor.GREEN + "Adventure!");
    			}
        }
        }
     }
}

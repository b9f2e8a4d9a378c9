/*
 * Registers the sign listener when the plugin is enabled, and handles the gamemode, gmc, gms and
 * alternategamemode commands for player senders. onCommand first requires a Player, then tests
 * each command name in turn. /gamemode takes either a mode alone, which changes the sender, or a
 * player name plus a mode, which changes someone else. A mode may be written as a digit, a single
 * letter or the full word, in any letter case.
 */
package joe.vegm;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	
	
	public void onEnable() {
		getLogger().info("Enabled successfully!");
		// Without this registration the sign creation and click handlers in SignsListener never
		// receive events.
		Bukkit.getServer().getPluginManager().registerEvents(new SignsListener(), this);
	}
	
	public void onDisable() {
		getLogger().info("Disabled successfully!");
	}
	

    /**
     * Non-player senders such as the console skip every branch and reach return true with no
     * reply. Unknown mode words, more than two arguments and missing permissions also end silently
     * with true.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player player = (Player) sender;
            
            // The permission is checked together with the command name, so a player without it
            // gets no message at all.
            if(cmd.getName().equalsIgnoreCase("gamemode") && player.hasPermission("alternategamemode.gamemode")) {
            	if(args.length == 0) {
            		player.sendMessage(ChatColor.RED + "You did not specify a gamemode!");
            	} 
            	
            	else if(args.length == 1){
            		/**
            		 * CREATIVE AND SURVIVAL GAMEMODE CODE
            		 */
            		if(args[0].equalsIgnoreCase("1")) {
                		// "1", "c" and "creative" each get their own test leading to the same
                		// Creative switch. For example, "/gamemode C" fails the "1" test and
                		// matches the "c" test further down. The spellings are all distinct, so at
                		// most one branch runs for a given argument.
                		player.setGameMode(GameMode.CREATIVE);
                		player.sendMessage(ChatColor.GREEN + "Your Gamemode has been changed to " + ChatColor.AQUA + "Creative!");
            		}
            		if(args[0].equalsIgnoreCase("0")) {
                		player.setGameMode(GameMode.SURVIVAL);
                		player.sendMessage(ChatColor.GREEN + "Your Gamemode has been changed to " + ChatColor.AQUA + "Survival!");
            		}
            		if(args[0].equalsIgnoreCase("c")) {
                		player.setGameMode(GameMode.CREATIVE);
                		player.sendMessage(ChatColor.GREEN + "Your Gamemode has been changed to " + ChatColor.AQUA + "Creative!");
            		}
            		if(args[0].equalsIgnoreCase("s")) {
                		player.setGameMode(GameMode.SURVIVAL);
                		player.sendMessage(ChatColor.GREEN + "Your Gamemode has been changed to " + ChatColor.AQUA + "Survival!");
            		}
            		if(args[0].equalsIgnoreCase("creative")) {
                		player.setGameMode(GameMode.CREATIVE);
                		player.sendMessage(ChatColor.GREEN + "Your Gamemode has been changed to " + ChatColor.AQUA + "Creative!");
            		}
            		if(args[0].equalsIgnoreCase("survival")) {
                		player.setGameMode(GameMode.SURVIVAL);
                		player.sendMessage(ChatColor.GREEN + "Your Gamemode has been changed to " + ChatColor.AQUA + "Survival!");
            		}
            		/**
            		 * ADVENTURE GAMEMODE CODE
            		 */
            		if(args[0].equalsIgnoreCase("2")) {
                		// Adventure is reached with "2", "a" or "adventure"; any other word falls
                		// through every test and nothing happens.
                		player.setGameMode(GameMode.ADVENTURE);
                		player.sendMessage(ChatColor.GREEN + "Your Gamemode has been changed to " + ChatColor.AQUA + "Adventure!");
            		}
            		if(args[0].equalsIgnoreCase("a")) {
                		player.setGameMode(GameMode.ADVENTURE);
                		player.sendMessage(ChatColor.GREEN + "Your Gamemode has been changed to " + ChatColor.AQUA + "Adventure!");
            		}
            		if(args[0].equalsIgnoreCase("adventure")) {
                		player.setGameMode(GameMode.ADVENTURE);
                		player.sendMessage(ChatColor.GREEN + "Your Gamemode has been changed to " + ChatColor.AQUA + "Adventure!");
            		}
            	}
            	else if(args.length == 2 && player.hasPermission("alternategamemode.gamemode.others")){
            		// With two arguments, the first is read as a player name and the second as the
            		// mode. A two-argument call from someone without the others permission matches
            		// no branch and does nothing. getPlayer looks the name up among online players
            		// and gives null if there is no match.
            		Player target = Bukkit.getServer().getPlayer(args[0]);
            		if(target == null) {
            			player.sendMessage(ChatColor.RED + "That player is not online!");
            			// This is the only path that returns false, and Bukkit answers a false
            			// return by showing the command's usage text after the error message.
            			return false;
            		}
            		/**
            		 * CREATIVE GAMEMODE CODE
            		 */
            		if(args[1].equalsIgnoreCase("1")) {
                		// The target is told the new mode, while the sender only gets a generic
                		// confirmation that does not name the mode or the target.
                		target.setGameMode(GameMode.CREATIVE);
                		target.sendMessage(ChatColor.AQUA + "You Gamemode has been changed to " + ChatColor.GREEN + "Creative!");
                		player.sendMessage(ChatColor.AQUA + "Gamemode Changed!");        			
            		}
            		if(args[1].equalsIgnoreCase("c")) {
                		target.setGameMode(GameMode.CREATIVE);
                		target.sendMessage(ChatColor.AQUA + "You Gamemode has been changed to " + ChatColor.GREEN + "Creative!");
                		player.sendMessage(ChatColor.AQUA + "Gamemode Changed!");        			
            		}
            		if(args[1].equalsIgnoreCase("creative")) {
                		target.setGameMode(GameMode.CREATIVE);
                		target.sendMessage(ChatColor.AQUA + "You Gamemode has been changed to " + ChatColor.GREEN + "Creative!");
                		player.sendMessage(ChatColor.AQUA + "Gamemode Changed!");        			
            		}
            		/**
            		 * SURVIVAL GAMEMODE CODE
            		 */
                    if(args[1].equalsIgnoreCase("s")) {
                		target.setGameMode(GameMode.SURVIVAL);
                		target.sendMessage(ChatColor.AQUA + "You Gamemode has been changed to " + ChatColor.GREEN + "Survival!");
                		player.sendMessage(ChatColor.AQUA + "Gamemode Changed!");        			
            		}
            		if(args[1].equalsIgnoreCase("0")) {
                		target.setGameMode(GameMode.SURVIVAL);
                		target.sendMessage(ChatColor.AQUA + "You Gamemode has been changed to " + ChatColor.GREEN + "Survival!");
                		player.sendMessage(ChatColor.AQUA + "Gamemode Changed!");        			
            		}
            		if(args[1].equalsIgnoreCase("survival")) {
                		target.setGameMode(GameMode.SURVIVAL);
                		target.sendMessage(ChatColor.AQUA + "You Gamemode has been changed to " + ChatColor.GREEN + "Survival!");
                		player.sendMessage(ChatColor.AQUA + "Gamemode Changed!");        			
            		}
            		/**
            		 * ADVENTURE GAMEMODE CODE
            		 */
            		if(args[1].equalsIgnoreCase("a")) {
                		target.setGameMode(GameMode.ADVENTURE);
                		target.sendMessage(ChatColor.AQUA + "You Gamemode has been changed to " + ChatColor.GREEN + "Adventure!");
                		player.sendMessage(ChatColor.AQUA + "Gamemode Changed!");        			
            		}
            		if(args[1].equalsIgnoreCase("adventure")) {
                		target.setGameMode(GameMode.ADVENTURE);
                		target.sendMessage(ChatColor.AQUA + "You Gamemode has been changed to " + ChatColor.GREEN + "Adventure!");
                		player.sendMessage(ChatColor.AQUA + "Gamemode Changed!");        			
            		}
            		// Here "2" is tested last, while in the single-argument block it comes first.
            		// The order makes no difference because the spellings never overlap.
            		if(args[1].equalsIgnoreCase("2")) {
                		target.setGameMode(GameMode.ADVENTURE);
                		target.sendMessage(ChatColor.AQUA + "You Gamemode has been changed to " + ChatColor.GREEN + "Adventure!");
                		player.sendMessage(ChatColor.AQUA + "Gamemode Changed!");        			
            		}
            	
            	}
            }
            /**
             *  GAMEMODE CREATIVE SHORTCUT
             */
            if(cmd.getName().equalsIgnoreCase("gmc") && player.hasPermission("alternategamemode.gamemode")) {
        		// gmc and gms ignore any arguments and only change the sender, using the same
        		// permission as /gamemode.
        		player.setGameMode(GameMode.CREATIVE);
        		player.sendMessage(ChatColor.GREEN + "Your Gamemode has been changed to " + ChatColor.AQUA + "Creative!");
            }
            /**
             * GAMEMODE SURVIVAL SHORTCUT
             */
            if(cmd.getName().equalsIgnoreCase("gms") && player.hasPermission("alternategamemode.gamemode")) {
        		player.setGameMode(GameMode.SURVIVAL);
        		player.sendMessage(ChatColor.GREEN + "Your Gamemode has been changed to " + ChatColor.AQUA + "Survival!");
            }
            // Unlike the other commands, this information command checks no permission, so any
            // player can run it.
            if(cmd.getName().equalsIgnoreCase("alternategamemode")) {
        		player.sendMessage(ChatColor.GREEN + "[AlternateGamemode] " + ChatColor.AQUA + "Version 1.0");
        		player.sendMessage(ChatColor.GREEN + "[AlternateGamemode] " + ChatColor.AQUA + "Developed by plugindev");
            }
        }
        // Every path except the offline-target case returns true, so Bukkit never shows usage for
        // a missing mode or an unrecognised word.
        return true;
    }
}

// Stand-in for the server's plug-in API: whoever sends a command.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}

// Stand-in for the server's plug-in API: a plug-in.
package org.bukkit.plugin;

public interface Plugin {
}

// Stand-in for the server's plug-in API: a class whose @EventHandler methods take events.
package org.bukkit.event;

public interface Listener {
}

// Stand-in for the server's plug-in API: the base of every event.
package org.bukkit.event;

public abstract class Event {
}

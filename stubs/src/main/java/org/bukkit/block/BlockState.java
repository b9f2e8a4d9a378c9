// Stand-in for the server's plug-in API: what a block holds.
package org.bukkit.block;

public interface BlockState {
}

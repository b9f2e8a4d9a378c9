// Stand-in for the server's plug-in API: a sign and its lines.
package org.bukkit.block;

public class Sign implements BlockState {
	private final String[] lines;

	public Sign(String... lines) {
		this.lines = lines;
	}

	public String getLine(int index) {
		return lines[index];
	}
}

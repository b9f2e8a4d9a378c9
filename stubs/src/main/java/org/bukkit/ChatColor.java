// Stand-in for the server's plug-in API: colours, written in text as the section sign and a colour code.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), AQUA('b'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}

// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only three colours, unlike Bukkit.
	 */
	DARK_RED, GREEN, RED;

	public String toString() {
		return "\u00a7" + "4ac".charAt(ordinal());
	}
}

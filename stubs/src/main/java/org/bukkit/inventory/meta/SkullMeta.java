// Bukkit API stand-in.
package org.bukkit.inventory.meta;

public class SkullMeta {
	String text = "";

	public void setDisplayName(String name) {
		// Appends, unlike Bukkit, which replaces the name.
		text += " named " + name;
	}

	public void setOwner(String owner) {
		text += " of " + owner;
	}

	public String toString() {
		return text;
	}
}

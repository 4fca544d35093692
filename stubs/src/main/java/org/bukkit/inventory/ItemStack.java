// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	String text;

	public ItemStack(Material type, int amount) {
		text = amount + " " + type;
	}

	public ItemStack(Material type, int amount, short damage) {
		this(type, amount);
		text += ":" + damage;
	}

	/**
	 * Always a SkullMeta whatever the material; Bukkit picks the meta by type.
	 */
	public SkullMeta getItemMeta() {
		return new SkullMeta();
	}

	public void setItemMeta(SkullMeta meta) {
		text += meta;
	}

	public String toString() {
		return text;
	}
}

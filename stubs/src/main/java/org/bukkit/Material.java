// Bukkit API stand-in.
package org.bukkit;

/**
 * Far fewer constants than Bukkit's Material.
 */
public enum Material {
	AIR, CHEST, COBBLESTONE, COOKED_BEEF, DIAMOND, DIRT, EMERALD, ENDER_PEARL, EXP_BOTTLE, SKULL_ITEM
}

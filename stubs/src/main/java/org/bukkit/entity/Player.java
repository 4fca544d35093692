// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {
	default PlayerInventory getInventory() {
		return item -> System.out.println(getName() + " gets " + item);
	}

	/**
	 * Empty here; Bukkit resends the inventory to the client.
	 */
	default void updateInventory() {
	}
}

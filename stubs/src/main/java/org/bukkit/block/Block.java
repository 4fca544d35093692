// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public interface Block {
	BlockState getState();

	/**
	 * Only prints, unlike Bukkit, which changes the block's type.
	 */
	default void setType(Material type) {
		System.out.println("Block set to " + type);
	}

	default World getWorld() {
		return (location, item) -> System.out.println("Dropped " + item);
	}

	default Location getLocation() {
		return new Location();
	}
}

// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ShapedRecipe {
	String text;

	public ShapedRecipe(ItemStack result) {
		text = result + " from";
	}

	public void shape(String... rows) {
		text += " [" + String.join("|", rows) + "]";
	}

	/**
	 * The key isn't checked against the shape; Bukkit throws for an unknown key.
	 */
	public void setIngredient(char key, Material ingredient) {
		text += " " + key + "=" + ingredient;
	}

	public String toString() {
		return text;
	}
}

// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;

public class ShapedRecipe {
	final ItemStack result;
	final Map<Character, Material> ingredients = new TreeMap<>();
	String[] rows;

	public ShapedRecipe(ItemStack result) { this.result = result; }
	/**
	 * Stores rows unchecked; Bukkit requires one to three same-length rows.
	 */
	public void shape(String... rows) { this.rows = rows; }
	public void setIngredient(char key, Material material) { ingredients.put(key, material); }
	public String toString() {
		return Arrays.toString(rows) + " " + ingredients + " " + result.getType() + " " + result.getItemMeta().getDisplayName();
	}
}

// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	/** A copy: a change shows on the stack only once it is set back. */
	public ItemMeta getItemMeta() {
		return new ItemMeta(meta);
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = new ItemMeta(meta);
	}

	/** Refuses a level above the enchantment's maximum. */
	public void addEnchantment(Enchantment enchantment, int level) {
		// Only the maximum is checked; Bukkit also refuses unsuitable items.
		if (level > enchantment.getMaxLevel()) {
			throw new IllegalArgumentException(enchantment + " goes up to " + enchantment.getMaxLevel() + ", not " + level);
		}
		addUnsafeEnchantment(enchantment, level);
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	@Override
	public String toString() {
		return amount + " " + type + meta + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}

// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {

	private final String name;
	private final ItemStack[] slots;

	public Inventory(String name, int size) {
		this.name = name;
		this.slots = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	/** An AIR stack for an empty slot. */
	public ItemStack getItem(int slot) {
		// Never null here; Bukkit gives null for an empty slot.
		return slots[slot] == null ? new ItemStack(Material.AIR) : slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	public void clear() {
		for (int i = 0; i < slots.length; i++) {
			slots[i] = null;
		}
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(name);
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null) {
				text.append("\n  ").append(i).append(": ").append(slots[i]);
			}
		}
		return text.toString();
	}
}

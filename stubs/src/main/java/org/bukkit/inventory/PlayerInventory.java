// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit.inventory;

import java.util.Arrays;

/** 36 slots, the held one among the first nine, and the armour: boots, leggings, chestplate, helmet. */
public class PlayerInventory extends Inventory {

	private ItemStack[] armour = new ItemStack[4];
	private int held;

	public PlayerInventory() {
		super("Inventory", 36);
	}

	public void setHeldItemSlot(int slot) {
		// Unchecked; Bukkit throws unless the slot is 0 to 8.
		held = slot;
	}

	public ItemStack getItemInHand() {
		return getItem(held);
	}

	public ItemStack[] getArmorContents() {
		return armour.clone();
	}

	public void setArmorContents(ItemStack[] items) {
		armour = items == null ? new ItemStack[4] : items.clone();
	}

	public void setBoots(ItemStack item) {
		armour[0] = item;
	}

	public void setLeggings(ItemStack item) {
		armour[1] = item;
	}

	public void setChestplate(ItemStack item) {
		armour[2] = item;
	}

	public void setHelmet(ItemStack item) {
		armour[3] = item;
	}

	@Override
	public String toString() {
		return super.toString() + "\n  armour: " + Arrays.toString(armour);
	}
}

// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

/** A dropped item lying in the world. */
public class Item extends Entity {

	private final ItemStack stack;

	public Item(World world, ItemStack stack) {
		super(world, EntityType.DROPPED_ITEM);
		this.stack = stack;
	}

	public ItemStack getItemStack() {
		return stack;
	}

	@Override
	public String toString() {
		return super.toString() + " " + stack;
	}
}

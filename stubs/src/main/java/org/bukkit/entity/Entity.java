// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit.entity;

import org.bukkit.World;

public class Entity {

	private final World world;
	private final EntityType type;

	public Entity(World world, EntityType type) {
		this.world = world;
		this.type = type;
	}

	public EntityType getType() {
		return type;
	}

	public void remove() {
		world.remove(this);
	}

	@Override
	public String toString() {
		return type.toString();
	}
}

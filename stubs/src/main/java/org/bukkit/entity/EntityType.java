// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit.entity;

public enum EntityType {
	SKELETON, SPIDER, CREEPER, BLAZE, CAVE_SPIDER, WITCH, WITHER, ENDERMAN, ZOMBIE, GHAST, GIANT, SLIME,
	SILVERFISH, MAGMA_CUBE, PIG_ZOMBIE, DROPPED_ITEM, EGG, PIG
}

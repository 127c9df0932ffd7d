// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit;

/** The materials that the plug-in names, with their legacy ids. */
public enum Material {
	AIR(0), DIAMOND(264), IRON_SWORD(267), WOOD_SWORD(268), STONE_SWORD(272), IRON_HELMET(306),
	IRON_CHESTPLATE(307), IRON_LEGGINGS(308), IRON_BOOTS(309), DIAMOND_HELMET(310), DIAMOND_CHESTPLATE(311),
	DIAMOND_LEGGINGS(312), DIAMOND_BOOTS(313), GRILLED_PORK(320), GOLDEN_APPLE(322), BOOK(340), BLAZE_POWDER(377);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}

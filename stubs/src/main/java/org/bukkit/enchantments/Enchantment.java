// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL(5), FIRE_ASPECT(2), PROTECTION_ENVIRONMENTAL(4);

	private final int maxLevel;

	Enchantment(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public int getMaxLevel() {
		return maxLevel;
	}
}

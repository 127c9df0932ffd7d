// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit.event.block;

public enum Action {
	/**
	 * Bukkit also has PHYSICAL.
	 */
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK, LEFT_CLICK_AIR, LEFT_CLICK_BLOCK
}

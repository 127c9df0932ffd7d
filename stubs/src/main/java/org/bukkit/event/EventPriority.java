// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit.event;

/** Handlers run in this order, from LOWEST to MONITOR. */
public enum EventPriority {
	LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}

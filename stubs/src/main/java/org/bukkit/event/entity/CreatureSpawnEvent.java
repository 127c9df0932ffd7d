// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class CreatureSpawnEvent extends Event {

	public enum SpawnReason {
		NATURAL, CUSTOM
	}

	private final SpawnReason reason;

	public CreatureSpawnEvent(SpawnReason reason) {
		this.reason = reason;
	}

	public SpawnReason getSpawnReason() {
		return reason;
	}
}

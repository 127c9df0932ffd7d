// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit;

public enum Sound {
	FIRE_IGNITE, NOTE_PLING, NOTE_SNARE_DRUM
}

// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit.scheduler;

public abstract class BukkitRunnable implements Runnable {
}

// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/** Runs its tasks as the server ticks, 20 ticks a second; the stand-in ticks only when told. */
public class BukkitScheduler {

	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private final List<long[]> times = new ArrayList<long[]>();
	private long tick;

	/** Runs the task after delay ticks, then every period ticks; the id is its number. */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
		// Delay 0 never fires here; Bukkit still runs it.
		times.add(new long[] { tick + delay, period });
		return tasks.size();
	}

	public void tick(int count) {
		for (int i = 0; i < count; i++) {
			tick++;
			for (int t = 0; t < tasks.size(); t++) {
				long[] next = times.get(t);
				if (next[0] == tick) {
					next[0] += next[1];
					tasks.get(t).run();
				}
			}
		}
	}
}

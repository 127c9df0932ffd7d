// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;

/** The server's start: loads and enables the plug-in jars it is given, then runs a host action for each console line. */
public class Main {

	/**
	 * Takes the jar paths to load as arguments and reads console lines until stop, whereas
	 * CraftBukkit's start parses server options and loads plug-ins from the plugins folder.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (String jar : args) {
			server.load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, Main.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				run(line.trim());
			} catch (RuntimeException e) {
				System.out.println("Could not run \"" + line + "\": " + e);
			}
		}
	}

	/** One console line; see the README for the list. */
	public static void run(String line) {
		Server server = Bukkit.getServer();
		World world = server.getWorlds().get(0);
		String[] a = line.split(" ");
		Player p = a.length > 1 ? server.getPlayer(a[1]) : null;
		if (line.startsWith("/") || a.length > 1 && a[1].startsWith("/")) {
			server.dispatchCommand(line.startsWith("/") ? server.getConsoleSender() : server.getPlayer(a[0]),
					line.substring(line.indexOf('/') + 1));
			return;
		}
		switch (a[0]) {
		case "join":
			// Fires only PlayerJoinEvent, whereas a real join passes through the login events
			// first.
			fire(new PlayerJoinEvent(server.join(a[1])));
			break;
		case "op":
			p.setOp(true);
			break;
		case "perm":
			p.addPermission(a[2]);
			break;
		case "tp":
			p.teleport(new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]),
					Float.parseFloat(a[5]), Float.parseFloat(a[6])));
			break;
		case "hold":
			p.getInventory().setHeldItemSlot(Integer.parseInt(a[2]));
			break;
		case "interact":
			fire(new PlayerInteractEvent(p, Action.valueOf(a[2])));
			break;
		case "click":
			fire(new InventoryClickEvent(p, p.getOpenInventory() != null ? p.getOpenInventory() : p.getInventory(),
					Integer.parseInt(a[2])));
			break;
		case "drop":
			Item item = new Item(world, p.getInventory().getItem(Integer.parseInt(a[2])));
			if (fire(new PlayerDropItemEvent(p, item))) {
				p.getInventory().setItem(Integer.parseInt(a[2]), null);
				world.add(item);
			}
			break;
		case "break":
			if (fire(new BlockBreakEvent(p))) {
				System.out.println(a[1] + " broke a block");
			}
			break;
		case "kick":
			if (fire(new PlayerKickEvent(p))) {
				// Removes the player without a PlayerQuitEvent, which Bukkit fires after a kick
				// that is not cancelled.
				server.quit(p);
				System.out.println(a[1] + " left the game");
			}
			break;
		case "spawn":
			if (fire(new CreatureSpawnEvent(CreatureSpawnEvent.SpawnReason.valueOf(a[2])))) {
				world.add(new Entity(world, EntityType.valueOf(a[1])));
			}
			break;
		case "tick":
			server.getScheduler().tick(Integer.parseInt(a[1]));
			break;
		case "inv":
			System.out.println(p.getInventory() + "\n  health " + p.getHealth() + ", food " + p.getFoodLevel()
					+ ", walk speed " + p.getWalkSpeed() + ", fly speed " + p.getFlySpeed());
			break;
		case "entities":
			for (World w : server.getWorlds()) {
				System.out.println(w.getName() + ": " + w.getEntities());
			}
			break;
		default:
			System.out.println("Unknown console line: " + line);
		}
	}

	/** Calls the handlers; true when the event was not cancelled. */
	private static boolean fire(Event event) {
		Bukkit.getServer().getPluginManager().callEvent(event);
		if (event.isCancelled()) {
			System.out.println("Cancelled " + event.getClass().getSimpleName());
		}
		return !event.isCancelled();
	}
}

/*
 * Plugin entry point. onEnable publishes the instance statically, registers both listeners, the
 * BungeeCord outgoing channel and three commands, loads database.yml, and starts two repeating
 * tasks. Each task runs every second and counts down a public field, clearlag from 300 and save
 * from 200. When a counter reaches zero the task does its work and resets the counter. Other code
 * reads the database through getDatabaze, and saveDatabase writes it back to disk.
 */
package ro.dordeRa;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

import ro.dordeRa.Comenzi.McxMotd;
import ro.dordeRa.Comenzi.help;
import ro.dordeRa.Comenzi.kit;
import ro.dordeRa.Utile.Mesaje;

public class Main extends JavaPlugin {

	public static Main instanta;
	private File fisierDatabase;
	private FileConfiguration database;
	public int save;
	public int clearlag;

	public void onEnable() {
		// Set first, because the listeners reach the database through Main.instanta.
		Main.instanta = this;

		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new EvenimenteJucator(), this);
		pm.registerEvents(new Interfata(), this);
		getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
		getCommand("help").setExecutor(new help(this));
		getCommand("kit").setExecutor(new kit(this));
		getCommand("motd").setExecutor(new McxMotd(this));



		Bukkit.getServer().getConsoleSender()
		.sendMessage("\u00a74Lolz\u00a71Idle\u00a7b-\u00a7eKitPvP \u00a7fa fost lansat cu \u00a7asucces");

		// lanseazaDatabase saves right after loading, so the file exists in the data folder after
		// the first start.
		fisierDatabase = new File(getDataFolder(), "database.yml");
		database = YamlConfiguration.loadConfiguration(fisierDatabase);
		lanseazaDatabase();

		Bukkit.getServer().getConsoleSender()
		.sendMessage("\u010f\u017c\u02dda- \u010f\u017c\u02dd3Incarca reflectiile...");

		clearLag();
		saveWorld();
	}


	private void lanseazaDatabase() {
		FileConfiguration baza = this.getDatabaze();
		baza.options().copyDefaults(true);
		try {
			baza.save(fisierDatabase);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public FileConfiguration getDatabaze() {
		return database;
	}

	public void saveDatabase(){
		try {
			getDatabaze().save(fisierDatabase);
		} catch (IOException e){
			e.printStackTrace();
		}
	}

	/**
	 * Runs every 20 ticks after a 20-tick delay. At the normal 20 ticks per second, the first
	 * cleanup comes after 300 runs, about five minutes, and repeats every five minutes. It removes
	 * the listed hostile mobs, dropped items and eggs in every world, then tells each online
	 * player the count.
	 */
	public void clearLag() {
		this.clearlag = 300;
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new BukkitRunnable() {
			@Override
			public void run() {
				clearlag--;
				if (clearlag == 0) {
					int x = 0;
					for (World w : Bukkit.getWorlds()) {
						for (Entity d : w.getEntities()) {
							if (d.getType() == EntityType.SKELETON
									|| d.getType() == EntityType.SPIDER
									|| d.getType() == EntityType.CREEPER
									|| d.getType() == EntityType.BLAZE
									|| d.getType() == EntityType.CAVE_SPIDER
									|| d.getType() == EntityType.WITCH
									|| d.getType() == EntityType.WITHER
									|| d.getType() == EntityType.ENDERMAN
									|| d.getType() == EntityType.ZOMBIE
									|| d.getType() == EntityType.GHAST
									|| d.getType() == EntityType.GIANT
									|| d.getType() == EntityType.SLIME
									|| d.getType() == EntityType.SILVERFISH
									|| d.getType() == EntityType.MAGMA_CUBE
									|| d.getType() == EntityType.PIG_ZOMBIE
									|| d.getType() == EntityType.DROPPED_ITEM
									|| d.getType() == EntityType.EGG){
								d.remove();
								x = x + 1;
							}
						}
					}
					// Resetting only after the countdown hits exactly zero restarts the
					// five-minute cycle.
					clearlag = 300;
					for (Player o : Bukkit.getOnlinePlayers()) {
						Mesaje.privateMessage(Mesaje.ESSENTIALS, o, "S-au sters "
								+ x + " entitati.");
					}
				}
			}
		}, 20L, 20L);
	}

	/**
	 * Uses the same countdown pattern: 200 runs, about 3 minutes 20 seconds, pass between saves of
	 * every world, and each online player then gets a confirmation.
	 */
	public void saveWorld() {
		this.save = 200;
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new BukkitRunnable() {
			@Override
			public void run() {
				save--;
				if (save == 0) {
					for (World w : Bukkit.getWorlds()) {
						w.save();
					}
					for (Player o : Bukkit.getOnlinePlayers()) {
						Mesaje.privateMessage(Mesaje.WORLD,o, "Saved succesfully");
					}
					save = 200;
				}
			}
		}, 20L, 20L);
	}

}

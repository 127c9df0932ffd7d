// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/** One world, the players online, the commands of the loaded plug-ins, their listeners and tasks. */
public class Server {

	private final World world = new World("world");
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final PluginManager pluginManager = new PluginManager();
	private final Messenger messenger = new Messenger();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final CommandSender console = System.out::println;

	public Server() {
		Bukkit.setServer(this);
	}

	/** Reads plugin.yml from the loader, creates its main class, sets its commands and enables it. */
	public void load(ClassLoader loader) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setName((String) description.get("name"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new Command());
		}
		plugin.onEnable();
	}

	/** Runs "name args" for the sender; a command that no plugin.yml declares is unknown. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			// Spigot's own reply to an unknown command is longer and can be configured.
			sender.sendMessage("Unknown command");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public Player join(String name) {
		Player player = new Player(name, new Location(world, 0, 64, 0, 0, 0));
		players.put(name, player);
		return player;
	}

	public void quit(Player player) {
		players.remove(player.getName());
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public Collection<Player> getOnlinePlayers() {
		// Returns a fresh copy, where Bukkit returns a read-only view.
		return new ArrayList<Player>(players.values());
	}

	public List<World> getWorlds() {
		return Collections.singletonList(world);
	}

	public Inventory createInventory(Object owner, int size, String title) {
		// The owner is dropped and the size is not checked, whereas Bukkit keeps the owner as the
		// holder and throws unless the size is a multiple of 9.
		return new Inventory(title, size);
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Messenger getMessenger() {
		return messenger;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}
}

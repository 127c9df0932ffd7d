// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	private String name;

	/** Set by the server from plugin.yml, before onEnable. */
	public final void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/** plugins/NAME under the working directory. */
	public File getDataFolder() {
		return new File("plugins", name);
	}

	public Command getCommand(String name) {
		return getServer().getPluginCommand(name);
	}

	public void onEnable() {
	}
}

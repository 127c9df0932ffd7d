// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}

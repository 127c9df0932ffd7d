// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit.command;

/** A command that a plugin.yml declares; it runs on the executor that the plug-in sets. */
public class Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * No executor gives false here; Bukkit would run the plug-in's onCommand.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor != null && executor.onCommand(sender, this, label, args);
	}
}

// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}

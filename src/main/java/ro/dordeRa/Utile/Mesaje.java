/*
 * Holds the chat prefixes and static helpers that put a prefix before a message, then send it to
 * one sender or broadcast it to everyone. Each helper turns ampersands in the message into section
 * signs before sending, while the prefixes already hold section-sign codes. usage, noConsole and
 * noPermission are fixed shortcuts for the USAGE, ERROR and ESSENTIALS prefixes.
 */
package ro.dordeRa.Utile;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public enum Mesaje {
	
	NULL(""),
	ESSENTIALS("§4Lolz§1Idle §e» §7"),
	WORLD("§d[World] §8"),
	USAGE("§cIncearca §3» §b"),
	ERROR("§4Eroare §3» §c");
	
	private String prefix;
	
	Mesaje(String prefix) {
		this.prefix = prefix;
	}
	
	public String getPrefix() {
		return prefix;
	}
	
	public static void getPrefix(Mesaje type) {
		type.getPrefix();
	}
	
	public static void privateMessage(Mesaje type, CommandSender sender, String msg) {
		sender.sendMessage(type.getPrefix() + msg.replace("&", "§"));
	}
	public static void privateMessage(Mesaje type, Player p, String msg) {
		p.sendMessage(type.getPrefix() + msg.replace("&", "§"));
	}
	public static void usage(Player p, String msg) {
		// The text is converted here and again in privateMessage, and the second pass finds no
		// ampersands left.
		privateMessage(Mesaje.USAGE, p, msg.replace("&", "§"));
		
	}
	public static void usage(CommandSender sender, String msg ) {
		privateMessage(Mesaje.USAGE, sender, msg.replace("&", "§"));
		
	}
	public static void globalMessage(Mesaje type, String msg){
		Bukkit.broadcastMessage(type.getPrefix() + msg.replace("&", "§"));
	}
	public static void noConsole(CommandSender sender) {
		privateMessage(Mesaje.ERROR, sender, "§cTrebuie sa fi jucator.");
	}
	
	public static void noPermission(CommandSender p) {
		privateMessage(ESSENTIALS, p, "§cNu ai permisiunea sa utilizezi aceasta comanda.");
		
	}
	
}

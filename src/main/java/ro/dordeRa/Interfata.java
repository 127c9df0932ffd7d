/*
 * Builds the 27-slot kits menu when the listener is constructed and stores it in a static field
 * shared by every player. Slots 0, 1 and 24 hold the Start, Soul and Pro icons, whose materials
 * EvenimenteJucator uses to pick a kit.
 */
package ro.dordeRa;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;

import ro.dordeRa.Utile.Util;

public class Interfata implements Listener{

	public static Inventory kits;

	public Interfata(){
		kits = Bukkit.getServer().createInventory(null, 27, ChatColor.DARK_RED + "§b§oKits " + ChatColor.DARK_RED);
		kits.setItem(0, Util.createItem(Material.WOOD_SWORD, 1, "&eStart",  "&a&oClick dreapta pentru a selecta &c&okit-ul&a&o!"));
		kits.setItem(1, Util.createItem(Material.STONE_SWORD, 1, "&eSoul",  "&a&oClick dreapta pentru a selecta &c&okit-ul&a&o!"));
		kits.setItem(24, Util.createItem(Material.DIAMOND, 1, "&ePro",  "&a&oAi nevoie de gradul &a&oProfessional&a&o!"));
	}
}

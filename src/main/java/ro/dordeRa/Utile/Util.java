/*
 * Static helpers for chat colour codes, for building items and for sending a player to another
 * server through the BungeeCord plugin channel. replace turns every ampersand into a section sign,
 * and the item builders use it on names and lore so callers can write ampersand codes. The lore
 * builder first delegates to the three-argument builder for name and amount, then adds one lore
 * line, and creazaItem with an amount delegates to that same builder.
 */
package ro.dordeRa.Utile;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import ro.dordeRa.Main;

// The helpers that still throw an Error never compiled and are not called; the Error lists the compiler problems.
public class Util {

	/**
	 * Shared instance, returned by getUtile, for callers of the instance-method creazaItem
	 * variants.
	 */
	public static Util u = new Util();

	public static Util getUtile() {
		return u;
	}
	
	/**
	 * Every ampersand is replaced, even one not followed by a colour code, so "&a5 & 6" becomes
	 * "§a5 § 6".
	 */
	public static String replace(String text) {
		return text.replace("&", "§");
	}
	
	public static void changeServer(Player player, String server) {
		// Builds the BungeeCord Connect request as two writeUTF fields, the subchannel name and
		// then the target server, each a two-byte length followed by modified UTF-8. For server
		// "lobby" that is 2+7 bytes and then 2+5 bytes, 16 in all.
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(b);
		try {
			out.writeUTF("Connect");
			out.writeUTF(server);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Sent on the BungeeCord channel on behalf of the plugin in Main.instanta, and carried to
		// the proxy over this player's own connection.
		player.sendPluginMessage(Main.instanta, "BungeeCord", b.toByteArray());
	}

	public static void changeServer1(Player player, String server) {
		throw new Error("Unresolved compilation problems: \n\tThe method eArrayOutputStream() is undefined for the type Util\n\tb cannot be resolved to a variable\n\tb cannot be resolved\n\tSyntax error on token \"}\", delete this token\n\tSyntax error, insert \"VariableDeclarators\" to complete LocalVariableDeclaration\n\tSyntax error, insert \";\" to complete LocalVariableDeclarationStatement\n");
	}

	/**
	 * The lore gets the same colour conversion as the name and is stored as a one-element list, so
	 * "&7Rare" becomes the single lore line "§7Rare".
	 */
	public static ItemStack createItem(Material material, Integer amount, String name, String lore) {
		ItemStack is = createItem(material, amount, name);
		ItemMeta im = is.getItemMeta();
		im.setLore(Arrays.asList(replace(lore)));
		is.setItemMeta(im);
		return is;
	}
	
	public static String[] getTranslation(String text) {
		throw new Error("Unresolved compilation problems: \n\tSyntax error, insert \";\" to complete BlockStatements\n\tIllegal modifier for parameter crea; only final is permitted\n");
	}
	 
	public static ItemStack createItem(Material material, Integer amount, int data, String name, String lore) {
		throw new Error("Unresolved compilation problems: \n\tSyntax error on token \")\", invalid ArgumentList\n\tSyntax error on token \"}\", delete this token\n\tSyntax error, insert \";\" to complete LocalVariableDeclarationStatement\n");
	}
	 
	public static ItemStack setObiect(Material material, int amount, String name, String lore) {
		throw new Error("Unresolved compilation problems: \n\tSyntax error on token \"(\", ( expected after this token\n\tThe left-hand side of an assignment must be a variable\n\tSyntax error, insert \"AssignmentOperator Expression\" to complete Expression\n\tis cannot be resolved\n\tis cannot be resolved\n\tis cannot be resolved to a variable\n\tSyntax error on token \"}\", delete this token\n\tIllegal modifier for parameter crea; only final is permitted\n\tSyntax error, insert \";\" to complete LocalVariableDeclarationStatement\n");
	}
	 
	public static ItemStack createItem(Material material, Integer amount, int data, String name) {
		throw new Error("Unresolved compilation problems: \n\tSyntax error on token \")\", invalid ArgumentList\n\tSyntax error on token \"}\", delete this token\n\tSyntax error, insert \";\" to complete LocalVariableDeclarationStatement\n");
	}
	  
	/**
	 * Builds a stack of the given size with a colour-converted display name. The Integer amount is
	 * unboxed for the constructor, so a null amount throws before any stack exists.
	 */
	public static ItemStack createItem(Material material, Integer amount, String name) {
		ItemStack is = new ItemStack(material, amount);
		// Bukkit gives no meta for AIR, so with that material the next line throws a
		// NullPointerException.
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(replace(name));
		// getItemMeta hands back a copy, so the name reaches the stack only once the meta is
		// written back here.
		is.setItemMeta(im);
		return is;
	}
	
	public static ItemStack createItem(Material material, Color color, String name) {
		throw new Error("Unresolved compilation problems: \n\tSyntax error on token \"terial\", ( expected after this token\n\tThe method terial() is undefined for the type Util\n\tis cannot be resolved\n\tis cannot be resolved\n\tis cannot be resolved\n\tis cannot be resolved\n\tis cannot be resolved to a variable\n\tSyntax error on token \"}\", delete this token\n\tSyntax error, insert \";\" to complete LocalVariableDeclarationStatement\n\tIllegal modifier for parameter removeAt; only final is permitted\n");
	}
	    
	public static ItemStack removeAttributes(ItemStack stack) {
		throw new Error("Unresolved compilation problems: \n\tii cannot be resolved\n\tnmsItem cannot be resolved to a variable\n\tnmsItem cannot be resolved to a variable\n\tnmsItem cannot be resolved to a variable\n\tSyntax error on tokens, delete these tokens\n\tt cannot be resolved\n\tSyntax error on token \"}\", delete this token\n");
	}
	   
	public ItemStack creazaItem(Material material, String name, String lore) {
		throw new Error("Unresolved compilation problems: \n\tThe method ItemStack(Material, int) is undefined for the type Util\n\tlocalItemStack cannot be resolved\n\tlocalItemStack cannot be resolved\n\tlocalItemStack cannot be resolved to a variable\n\tSyntax error on token \"}\", delete this token\n\tIllegal modifier for parameter creazaItem; only final is permitted\n\tSyntax error on token \"(\", ; expected\n");
	}
	    
	/**
	 * Same as the static builder with name and amount swapped, so (STONE, "&aRock", 3) gives three
	 * stone named "§aRock".
	 */
	public ItemStack creazaItem(Material material, String name, int amount) {
		return createItem(material, amount, name);
	}
		    
	public ItemStack creazaItem(Material material, String name, String lore, int data) {
		throw new Error("Unresolved compilation problems: \n\tThe method ItemStack(Material, int, short) is undefined for the type Util\n\tlocalItemStack cannot be resolved\n\tlocalItemStack cannot be resolved\n\tlocalItemStack cannot be resolved to a variable\n\tSyntax error on token \"}\", delete this token\n\tIllegal modifier for parameter creazaItem; only final is permitted\n\tSyntax error on token \"(\", ; expected\n");
	}
	       
	public ItemStack creazaItem(Material material, int data, String name) {
		throw new Error("Unresolved compilation problems: \n\tThe method ItemStack(Material, int, short) is undefined for the type Util\n\tlocalItemStack cannot be resolved\n\tlocalItemStack cannot be resolved\n\tlocalItemStack cannot be resolved to a variable\n\tSyntax error on token \"}\", delete this token\n\tIllegal modifier for parameter creazaItem; only final is permitted\n\tSyntax error on token \"(\", ; expected\n");
	}

	public ItemStack creazaItem(Material material, String name, String lore, Color color) {
		throw new Error("Unresolved compilation problems: \n\tThe method ItemStack(Material, int) is undefined for the type Util\n\tlocalItemStack cannot be resolved\n\tlocalItemStack cannot be resolved\n\tlocalItemStack cannot be resolved\n\tlocalItemStack cannot be resolved\n\tSyntax error on token \"}\", delete this token\n");
	}

	public ItemStack creazaItem(Material material, String name, Color color) {
		throw new Error("Unresolved compilation problem: \n\tSyntax error on token \"}\", delete this token\n");
	}

	public ItemStack creazaItem(String name, String lore) {
		throw new Error("Unresolved compilation problem: \n\tSyntax error on token \"}\", delete this token\n");
	}

	public ItemStack creazaItem(String name, String lore, String extra) {
		throw new Error("Unresolved compilation problem: \n\tSyntax error on token \"}\", { expected\n");
	}
		   
}

// Stand-in for the Spigot 1.8 server API, written from the plug-in's calls.
package org.bukkit.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;

/** A player online; what the server would show on its screen is printed. */
public class Player implements CommandSender {

	private final String name;
	private final Set<String> permissions = new HashSet<String>();
	private final PlayerInventory inventory = new PlayerInventory();
	private boolean op;
	private Location location;
	private Inventory open;
	private double health = 20;
	private int food = 20;
	private float walkSpeed = 0.2f, flySpeed = 0.1f;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	/** Offline mode: the UUID comes from the name. */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void addPermission(String node) {
		permissions.add(node);
	}

	public boolean hasPermission(String node) {
		// Ops pass every node here and other players only the nodes added to them, whereas Bukkit
		// applies plugin.yml defaults: true reaches everyone, false reaches no one and not op
		// reaches only non-ops.
		return op || permissions.contains(node);
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/**
	 * Null when nothing is open, whereas Bukkit returns an InventoryView that is never null and
	 * shows the player's own inventory in that case.
	 */
	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println("[" + name + "] opens " + inventory.getName());
	}

	public void closeInventory() {
		open = null;
	}

	/** The stand-in has no client to send the inventory to. */
	public void updateInventory() {
	}

	/** The stand-in gives no potion effects, so there is none to take away. */
	public void removePotionEffect(PotionEffectType type) {
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[" + name + "] sound " + sound);
	}

	/** Refuses a channel that the plug-in did not register, and prints the strings that the message holds. */
	public void sendPluginMessage(JavaPlugin plugin, String channel, byte[] message) {
		if (!Bukkit.getServer().getMessenger().isOutgoingChannelRegistered(plugin, channel)) {
			throw new IllegalArgumentException("Channel " + channel + " is not registered");
		}
		StringBuilder text = new StringBuilder(channel);
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
		try {
			while (in.available() > 0) {
				text.append(" ").append(in.readUTF());
			}
		} catch (IOException e) {
			text.append(" (").append(e).append(")");
		}
		System.out.println("[" + name + "] plugin message " + text);
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// No range check here, unlike Bukkit, which throws IllegalArgumentException outside 0 to
		// the maximum health.
		this.health = health;
	}

	public int getFoodLevel() {
		return food;
	}

	public void setFoodLevel(int food) {
		this.food = food;
	}

	public float getWalkSpeed() {
		return walkSpeed;
	}

	public void setWalkSpeed(float walkSpeed) {
		// Bukkit throws IllegalArgumentException outside -1 to 1, but this stub takes any value.
		this.walkSpeed = walkSpeed;
	}

	public float getFlySpeed() {
		return flySpeed;
	}

	public void setFlySpeed(float flySpeed) {
		this.flySpeed = flySpeed;
	}
}

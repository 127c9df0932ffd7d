/*
 * Handles player events for a kit-PvP lobby. On join the inventory is cleared and the player gets
 * a book in slot 1 and a reset item in slot 8. Right-clicking the book opens the shared kits menu
 * from Interfata, and clicking an icon there equips a kit. The blaze-powder reset wipes the
 * inventory and removes the player's database entry; it is limited by a per-player cooldown named
 * ResetareInventar, which choosing a kit clears. Other handlers block drops, block breaking,
 * inventory clicks and non-custom creature spawns.
 */
package ro.dordeRa;

import java.util.Arrays;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;

import ro.dordeRa.Utile.Cooldown;
import ro.dordeRa.Utile.Util;

public class EvenimenteJucator implements Listener {

	/**
	 * MONITOR priority makes this run after the other listeners of the join event.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void join(PlayerJoinEvent e){
		Player p = e.getPlayer();
		p.sendMessage(Util.replace("&aBine ai venit, " + p.getDisplayName()));
		// Clearing first means every join starts from just the book in slot 1 and the reset item
		// in slot 8, the same layout the reset restores.
		p.getInventory().clear();
		p.sendMessage("");
		p.sendMessage(Util.replace("&f---------------&8[&4Lolz&1Idle&8]&f---------------"));
		p.sendMessage("");
		p.sendMessage(Util.replace("&aBine ai venit pe &e&lKitPvP"));
		p.sendMessage(Util.replace("&aPe server mai sunt conectati &b" + Bukkit.getOnlinePlayers().size() + "&a de jucatori online."));
		p.sendMessage(Util.replace("&aEchipa &eMcx &aiti ureaza distractie placuta."));
		p.sendMessage("");
		p.sendMessage(Util.replace("&f---------------&8[&4Lolz&1Idle&8]&f---------------"));
		p.getInventory().setItem(1, Util.createItem(Material.BOOK, 1, "&eKits" ,  "&a&oClick dreapta pentru a deschide &c&omeniul&a&o!"));
		p.getInventory().setItem(8, BLAZE_POWDER());
	}

	/**
	 * Cancels each not-yet-cancelled inventory click by a player without lolzidle.admin and
	 * explicitly un-cancels it for admins. This means only admins can move items, including in the
	 * kits menu. A click that is already cancelled is left untouched.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e){
		if(e.isCancelled()) return;
		Player p = (Player) e.getWhoClicked();
		if(!p.hasPermission("lolzidle.admin")){
			e.setCancelled(true);
		}else{
			e.setCancelled(false);
		}
	}

	/**
	 * Two independent checks run on every interaction. A book held during a right-click on air
	 * opens the menu. Blaze powder held during any action, including left-clicks and clicks on
	 * blocks, triggers the reset. Interfata.kits must already exist, which Main ensures when
	 * enabling.
	 */
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_AIR){
			// 340 is the legacy id of the book
			if(p.getItemInHand().getType() == Material.getMaterial(340)){
				p.openInventory(Interfata.kits);
			}
		}
		if(p.getItemInHand().getType() == Material.BLAZE_POWDER){ 
			// The cooldown is per player UUID. Once started with 120, it keeps blocking resets
			// while isInCooldown reports it active, or until onKitsClick stops it.
			if(!Cooldown.isInCooldown(p.getUniqueId(), "ResetareInventar")){
				new Cooldown(p.getUniqueId(), "ResetareInventar", 120).start();
				// Cancelling stops the powder's normal use, and updateInventory resends the
				// inventory so the client matches the server.
				e.setCancelled(true);
				p.updateInventory();
				p.sendMessage(Util.replace(""));
				p.removePotionEffect(PotionEffectType.INVISIBILITY);
				p.getInventory().clear();
				p.getInventory().setArmorContents(null);
				p.playSound(p.getLocation(), Sound.FIRE_IGNITE, 1, 1);
				p.getWorld().playEffect(p.getLocation(), Effect.SMOKE, 0);
				p.removePotionEffect(PotionEffectType.INVISIBILITY);
				p.setWalkSpeed((float) 0.3);
				p.setFlySpeed((float) 0.3);
				p.getInventory().setItem(1, Util.createItem(Material.BOOK, 1, "&eKits" ,  "&a&oClick dreapta pentru a deschide &c&omeniul&a&o!"));
				p.getInventory().setItem(8, BLAZE_POWDER());
			
				// A null value removes this player's section under Jucatori from the in-memory
				// database. The section is keyed by name, not UUID, and the change reaches the
				// file only when the configuration is saved.
				Main.instanta.getDatabaze().set("Jucatori." + p.getName(), null);
				p.sendMessage("");
				p.sendMessage(Util.replace("&4Lolz&1Idle &e-> &aTi-ai resetat inventarul cu succes!"));
				p.setHealth(20.0);
				p.setFoodLevel(20);
				p.updateInventory();
			}else{
				// getTimeLeft is read twice: once for the number, and once to pick the word. For
				// example, 1 gives "1 secunda" and 37 gives "37 secunde".
				p.sendMessage(Util.replace("&8[&a[cross]&8] &2Te rog sa astepti &b" + Cooldown.getTimeLeft(p.getUniqueId(), "ResetareInventar") + (Cooldown.getTimeLeft(p.getUniqueId(), "ResetareInventar") == 1 ? " &2secunda" : " &2secunde") + "."));
				e.setCancelled(true);
				p.updateInventory();
			}
		}
	}

	/**
	 * Hands each kicked player to Util.changeServer with the target name Hub.
	 */
	@EventHandler 
	public void OnPlayerKickEvent(PlayerKickEvent event) {
		Util.changeServer(event.getPlayer(), "Hub");
	} 

	/**
	 * Cancels drops of any non-air item by a non-op player and tells them why; operators drop
	 * normally.
	 */
	@EventHandler
	public void NoDrop(PlayerDropItemEvent e) {
		Player player = e.getPlayer();
		if (e.getItemDrop().getItemStack().getType() != Material.AIR
				&& !player.isOp()) {
			e.setCancelled(true);
			player.sendMessage(Util.replace("&e<*> &4->"
					+ ChatColor.RED + "Nu ai voie sa dropezi iteme in "
					+ ChatColor.GREEN + "Hub."));
		}
	}

	/**
	 * Only spawns with reason CUSTOM survive, so natural, spawner and egg spawns are cancelled.
	 * Creatures allowed through are still removed by Main's periodic cleanup if their type is
	 * listed there.
	 */
	@EventHandler
	public void onSpawnMob(CreatureSpawnEvent e){
		if(!(e.getSpawnReason() == CreatureSpawnEvent.SpawnReason.CUSTOM)){
			e.setCancelled(true);
		}
	}

	/**
	 * Uses a permission rather than op status, unlike the drop handler.
	 */
	@EventHandler
	public void onBreak(BlockBreakEvent e){
		Player p = e.getPlayer();
		if(!p.hasPermission("lolzidle.admin")){
			e.setCancelled(true);
			p.sendMessage(Util.replace("&eMcx &4-> &cNu ai voie sa spargi.."));
		}
	}

	/**
	 * Matches any view whose top inventory title equals the kits menu title, ignoring case, and
	 * does not check whether the click was already cancelled. The kit is chosen by the clicked
	 * item's material, not its slot: wooden sword is Start, stone sword is Soul, diamond is Pro,
	 * each behind its own kits.* permission. Every matched click is cancelled so the icon stays in
	 * the menu.
	 */
	@EventHandler
	public void onKitsClick(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();

		if(!e.getInventory().getName().equalsIgnoreCase(Interfata.kits.getName())) return;
		// A click with no current item, such as one outside the window, ends here.
		if(e.getCurrentItem() == null) return;


		if(e.getCurrentItem().getType() == Material.WOOD_SWORD){
			if(!p.hasPermission("kits.start")){
				p.sendMessage(Util.replace("&4Lolz&1Idle &e-> &cNu ai permisiune."));
				e.setCancelled(true);
				p.closeInventory();
			}else{
				e.setCancelled(true);
				p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
				p.playSound(p.getLocation(), Sound.NOTE_SNARE_DRUM, 1, 1);
				e.getWhoClicked().closeInventory();
				// Overwrites the armor and slots 0 to 2; other slots, including the reset item in
				// slot 8, are kept.
				p.getInventory().setHelmet(Util.createItem(Material.IRON_HELMET, 1, "&cKit " + "&e" + "Start"));
				p.getInventory().setChestplate(Util.createItem(Material.IRON_CHESTPLATE, 1, "&cKit " + "&e" + "Start"));
				p.getInventory().setLeggings(Util.createItem(Material.IRON_LEGGINGS, 1, "&cKit " + "&e" + "Start"));
				p.getInventory().setBoots(Util.createItem(Material.IRON_BOOTS, 1, "&cKit " + "&e" + "Start"));
				p.getInventory().setItem(0, getUtile().creazaItem(Material.IRON_SWORD, "&cKit &e" + "Start", 1));
				p.getInventory().setItem(1, getUtile().creazaItem(Material.GOLDEN_APPLE, "&cKit &e" + "Start ", 1));
				p.getInventory().setItem(2, getUtile().creazaItem(Material.GRILLED_PORK, "&cKit &e" + "Start", 1));
				p.updateInventory();
				p.sendMessage(Util.replace("&4Lolz&1Idle &e-> &eTi-ai selectat kit-ul &a&o" + "Start" + "&a!"));
				p.setHealth(20.0);
				p.setFoodLevel(20);
			}
			// Sits outside the permission check, so clicking a kit icon clears the reset cooldown
			// even when the kit was refused.
			if(Cooldown.isInCooldown(p.getUniqueId(), "ResetareInventar")){
				Cooldown.stop(p.getUniqueId(), "ResetareInventar");
			}
		}else if(e.getCurrentItem().getType() == Material.STONE_SWORD){
			if(!p.hasPermission("kits.soul")){
				p.sendMessage(Util.replace("&4Lolz&1Idle &e-> &cNu ai permisiune."));
				e.setCancelled(true);
				p.closeInventory();
			}else{
				e.setCancelled(true);
				p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
				p.playSound(p.getLocation(), Sound.NOTE_SNARE_DRUM, 1, 1);
				e.getWhoClicked().closeInventory();
				p.getInventory().setHelmet(helmet2());
				p.getInventory().setChestplate(chestplate2());
				p.getInventory().setLeggings(leggings2());
				p.getInventory().setBoots(boots2());
				p.getInventory().setItem(0, sword2());
				p.getInventory().setItem(1, getUtile().creazaItem(Material.GOLDEN_APPLE, "&cKit &e" + "Soul", 1));
				p.getInventory().setItem(2, getUtile().creazaItem(Material.GRILLED_PORK, "&cKit &e" + "Soul", 1));
				p.updateInventory();
				p.sendMessage(Util.replace("&4Lolz&1Idle &e-> &eTi-ai selectat kit-ul &a&o" + "Soul" + "&a!"));
				p.setHealth(20.0);
				p.setFoodLevel(20);
			}
			if(Cooldown.isInCooldown(p.getUniqueId(), "ResetareInventar")){
				Cooldown.stop(p.getUniqueId(), "ResetareInventar");
			}
		}else if(e.getCurrentItem().getType() == Material.DIAMOND){
			if(!p.hasPermission("kits.pro")){
				p.sendMessage(Util.replace("&4Lolz&1Idle &e-> &cNu ai permisiune."));
				e.setCancelled(true);
				p.closeInventory();
			}else{
				e.setCancelled(true);
				p.playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
				p.playSound(p.getLocation(), Sound.NOTE_SNARE_DRUM, 1, 1);
				e.getWhoClicked().closeInventory();
				p.getInventory().setHelmet(helmet3());
				p.getInventory().setChestplate(chestplate3());
				p.getInventory().setLeggings(leggings3());
				p.getInventory().setBoots(boots3());
				p.getInventory().setItem(0, sword3());
				// Pro gives 12 golden apples and 5 porkchops, where the other kits give 1 of each.
				p.getInventory().setItem(1, getUtile().creazaItem(Material.GOLDEN_APPLE, "&cKit &e" + "Pro", 12));
				p.getInventory().setItem(2, getUtile().creazaItem(Material.GRILLED_PORK, "&cKit &e" + "Pro", 5));
				p.updateInventory();
				p.sendMessage(Util.replace("&4Lolz&1Idle &e-> &eTi-ai selectat kit-ul &a&o" + "Pro" + "&a!"));
				p.setHealth(20.0);
				p.setFoodLevel(20);
			}
			if(Cooldown.isInCooldown(p.getUniqueId(), "ResetareInventar")){
				Cooldown.stop(p.getUniqueId(), "ResetareInventar");
			}
		}
	}
	/**
	 * Soul gear uses level 2, which is within vanilla limits, so the checked addEnchantment is
	 * enough.
	 */
	public ItemStack sword2() {
		ItemStack is = new ItemStack(Material.IRON_SWORD);
		is.addEnchantment(Enchantment.DAMAGE_ALL, 2);
		return is;
	}

	public ItemStack boots2() {
		ItemStack is = new ItemStack(Material.DIAMOND_BOOTS);
		is.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
		return is;
	}

	public ItemStack leggings2() {
		ItemStack is = new ItemStack(Material.DIAMOND_LEGGINGS);
		is.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
		return is;
	}

	public ItemStack chestplate2() {
		ItemStack is = new ItemStack(Material.DIAMOND_CHESTPLATE);
		is.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
		return is;
	}

	public ItemStack helmet2() {
		ItemStack is = new ItemStack(Material.DIAMOND_HELMET);
		is.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
		return is;
	}


	/**
	 * Pro gear needs addUnsafeEnchantment because Fire Aspect 3 and Protection 6 exceed the
	 * vanilla maximums, which addEnchantment rejects.
	 */
	public ItemStack sword3() {
		ItemStack is = new ItemStack(Material.IRON_SWORD);
		is.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 4);
		is.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 3);
		return is;
	}

	public ItemStack boots3() {
		ItemStack is = new ItemStack(Material.DIAMOND_BOOTS);
		is.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 6);
		return is;
	}

	public ItemStack leggings3() {
		ItemStack is = new ItemStack(Material.DIAMOND_LEGGINGS);
		is.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 6);
		return is;
	}

	public ItemStack chestplate3() {
		ItemStack is = new ItemStack(Material.DIAMOND_CHESTPLATE);
		is.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 6);
		return is;
	}

	public ItemStack helmet3() {
		ItemStack is = new ItemStack(Material.DIAMOND_HELMET);
		is.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 6);
		return is;
	}

	/**
	 * Builds a fresh reset item on each call. onInteract tests only its material, so the name and
	 * lore do not affect the reset.
	 */
	public ItemStack BLAZE_POWDER() {
		ItemStack is = new ItemStack(Material.BLAZE_POWDER);
		ItemMeta im = is.getItemMeta();

		im.setDisplayName(Util.replace("&c&lResetare inventar"));
		im.setLore(Arrays.asList(Util.replace("&a&oClick dreapta pentru a-ti reseta &c&oinventarul&a&o!")));
		is.setItemMeta(im);

		return is;
	}

	public Util getUtile(){
		return Util.getUtile();
	}
}

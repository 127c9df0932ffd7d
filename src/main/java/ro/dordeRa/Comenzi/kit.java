/*
 * With no arguments, opens the shared kits inventory from Interfata for the player. With setspawn
 * and the lolzidle.admin permission, it writes the player's world name, block coordinates, yaw and
 * pitch under the Spawn keys of the plugin database held by Main.instanta, then saves it. Other
 * input, or a console sender, returns false.
 */
package ro.dordeRa.Comenzi;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ro.dordeRa.Interfata;
import ro.dordeRa.Main;

public class kit implements CommandExecutor{
	   Main plugin;
	   public kit(Main instance) {
	    }
	   
	   

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if(!(s instanceof Player)) {
			return false;
		}
		Player p = (Player) s;
		if(args.length == 0) {
			p.sendMessage("");
			p.openInventory(Interfata.kits);
			return true;
		}else if(args[0].equalsIgnoreCase("setspawn") && p.hasPermission("lolzidle.admin")) {
			Main.instanta.getDatabaze().set("Spawn.Lume", p.getWorld().getName());
			// getBlockX/Y/Z floor to whole blocks, so a player standing at x 10.7 stores 10 and
			// one at -0.5 stores -1.
			Main.instanta.getDatabaze().set("Spawn.Locatia X", p.getLocation().getBlockX());
			Main.instanta.getDatabaze().set("Spawn.Locatia Y", p.getLocation().getBlockY());
			Main.instanta.getDatabaze().set("Spawn.Locatia Z", p.getLocation().getBlockZ());
			Main.instanta.getDatabaze().set("Spawn.Yaw", p.getLocation().getYaw());
			Main.instanta.getDatabaze().set("Spawn.Pitch", p.getLocation().getPitch());
			Main.instanta.saveDatabase();
			return true;
		}
		return false;
	}

}

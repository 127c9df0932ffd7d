/*
 * Prints a fixed help page listing the network's player commands to a player who runs the command
 * with no arguments. Util.replace turns the ampersand codes into section-sign colour codes.
 * Non-player senders and calls with any arguments get no text and a false return, so Bukkit falls
 * back to the command's usage message.
 */
package ro.dordeRa.Comenzi;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ro.dordeRa.Main;
import ro.dordeRa.Utile.Util;

public class help implements CommandExecutor {

	Main plugin;
	public help(Main instance) {
		
	}
	
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if(!(s instanceof Player)) {
			return false;
		}
		Player p = (Player) s;
		if(args.length == 0) {
        p.sendMessage("");
        // Alternating bold struck-through blue and white dashes frame the bold gold title on both
        // sides.
        p.sendMessage(Util.replace("&9&l&m-&f&l&m-&9&l&m-&f&l&m-&9&l&m-&f&l&m-&9&l&m-&f&l&m-&9&l&m-&r &6&lAjutor &9&l&m-&f&l&m-&9&l&m-&f&l&m-&9&l&m-&f&l&m-&9&l&m-&f&l&m-&9&l&m-&r"));
        p.sendMessage("");
        p.sendMessage(Util.replace("&f- &8/&cserver&b: &eArata o lista cu serverele disponibile."));
        p.sendMessage(Util.replace("&f- &8/&cglist&b: &eVezi toti jucatori online de pe toate serverele."));
        p.sendMessage(Util.replace("&f- &8/&6<&4Nume Server&6>&3: &eTeleporteaza-te pe server-ul dorit."));
        p.sendMessage(Util.replace("&f- &8/&cchangepassword &6<&4Parola Veche&6> &6<&aParola Noua&6>&3: &eSchimba-ti parola."));
        p.sendMessage(Util.replace("&ePentru a revedea comenzile scrie &8/&chelp"));


				return true;
			}

		
		return false;
	}

}

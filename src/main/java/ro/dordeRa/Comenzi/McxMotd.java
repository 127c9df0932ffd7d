/*
 * Prints a colour-coded welcome banner, with the live count of online players, to a player who
 * runs the command with no arguments. A console sender gets false and no message. Any argument
 * gets a notice that the command does not exist and a false return, which makes Bukkit also show
 * the command's usage text.
 */
package ro.dordeRa.Comenzi;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ro.dordeRa.Main;
import ro.dordeRa.Utile.Util;

public class McxMotd implements CommandExecutor {
	
	Main plugin;
	public McxMotd(Main instance) {
		
	}
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if(!(s instanceof Player)) {
			return false;
		}
		Player p = (Player) s;
		if(args.length == 0) {
			p.sendMessage(Util.replace("&aBine ai venit, " + p.getDisplayName()));
			p.sendMessage("");
			p.sendMessage(Util.replace("&f---------------&8[&eMcx Gamster&8]&f---------------"));
			p.sendMessage("");
			p.sendMessage(Util.replace("&aBine ai venit pe &e&lMcx"));
			// The count is taken when the command runs and covers every player on this server.
			p.sendMessage(Util.replace("&aPe server mai sunt conectati &b" + Bukkit.getOnlinePlayers().size() + "&a de jucatori online."));
			p.sendMessage(Util.replace("&aEchipa &eMcx &aiti ureaza distractie placuta."));
			p.sendMessage("");
			p.sendMessage(Util.replace("&f---------------&8[&eMcx Gamster&8]&f---------------"));
			return true;
		}
	       p.sendMessage(Util.replace("&e <*> &4-> &eAceasta comanda nu exista."));

		
		
		return false;
	}

	
}

/*
 * Answers /website. A player holding basic.website who gives no arguments gets the Server.System
 * prefix followed by Messages.Website, with & codes turned into §. Extra arguments get a usage
 * hint, and a missing permission gets the Server.Permissions text.
 */
package commands;

import de.cyveto.basic.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WebsiteCommand implements CommandExecutor{
	
	private Main plugin;
	
	public WebsiteCommand(Main plugin){
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label,String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("basic.website")) {
				if (args.length == 0) {
					String website = plugin.getConfig().getString("Messages.Website");
					website = website.replaceAll("&", "§");
					String system = plugin.getConfig().getString("Server.System");
					system = system.replaceAll("&", "§");
					p.sendMessage(system + website);
				} else {
					p.sendMessage("§cKorrekt /website!");
				}
			} else {
				// The denial text is sent without the Server.System prefix, unlike the success
				// message.
				String warning = plugin.getConfig().getString("Server.Permissions");
				warning = warning.replaceAll("&", "§");
				p.sendMessage(warning);
			}
		}
		return true;
	}
}

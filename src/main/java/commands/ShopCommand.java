/*
 * Answers /shop. A player holding basic.shop who gives no arguments gets Server.System plus
 * Messages.Shop, with & codes turned into §. Others get a usage hint or the Server.Permissions
 * text.
 */
package commands;

import de.cyveto.basic.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ShopCommand implements CommandExecutor{
	
	private Main plugin;
	
	public ShopCommand(Main plugin){
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		if (sender instanceof Player) { 
			Player p = (Player) sender;
			if(p.hasPermission("basic.shop")){
				if(args.length == 0){
					String shop = plugin.getConfig().getString("Messages.Shop");
					// replaceAll reads "&" as a regex, but it matches only that literal character,
					// so "&7Shop" becomes "§7Shop".
					shop = shop.replaceAll("&", "§");
					String system = plugin.getConfig().getString("Server.System");
					system = system.replaceAll("&", "§");
					p.sendMessage(system + shop);
				} else {
					p.sendMessage("§cKorrekt : /shop!");
				}
			} else {
				String warning = plugin.getConfig().getString("Server.Permissions");
				warning = warning.replaceAll("&", "§");
				p.sendMessage(warning);
			}
		}
		return true;
	}

}

/*
 * Answers /forum for players. With basic.forum and no arguments, it sends the Server.System prefix
 * followed by Messages.Forum, with & colour codes turned into §. Extra arguments get a usage hint,
 * and a missing permission gets the Server.Permissions text.
 */
package commands;

import de.cyveto.basic.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sends the configured forum text, prefixed by the system prefix, to players holding
 * basic.forum.
 */
public class ForumCommand implements CommandExecutor{
	
	private Main plugin;
	
	public ForumCommand(Main plugin){
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("basic.forum")) {
				if (args.length == 0) {
					// Both keys get defaults in Main.onEnable, so getString still finds a value
					// when the file leaves the key out.
					String forum = plugin.getConfig().getString("Messages.Forum");
					forum = forum.replaceAll("&", "§");
					String system = plugin.getConfig().getString("Server.System");
					system = system.replaceAll("&", "§");
					p.sendMessage(system + forum);
				} else {
					p.sendMessage("§cKorrekt /forum!");
				}
			} else {
				String warning = plugin.getConfig().getString("Server.Permissions");
				warning = warning.replaceAll("&", "§");
				p.sendMessage(warning);
			}
		}
		// Returning true on every path keeps Bukkit from echoing the command's usage text;
		// non-player senders get no reply.
		return true;
	}
}

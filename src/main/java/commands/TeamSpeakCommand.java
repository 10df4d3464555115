/*
 * Answers /ts3. A player with basic.ts3 and no arguments gets Server.System plus
 * Messages.TeamSpeak, with & codes turned into §, and other players get a usage hint or the
 * permission text. A console sender gets a notice on standard output instead.
 */
package commands;

import de.cyveto.basic.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeamSpeakCommand implements CommandExecutor {
	
	private Main plugin;
	
	public TeamSpeakCommand(Main plugin){
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// The permission node is basic.ts3, not a name built from the class, so server
			// permission setups must use this exact string.
			if (p.hasPermission("basic.ts3")) {
				if (args.length == 0) {
					String teamspeak = plugin.getConfig().getString("Messages.TeamSpeak");
					teamspeak = teamspeak.replaceAll("&", "§");
					String system = plugin.getConfig().getString("Server.System");
					system = system.replaceAll("&", "§");
					p.sendMessage(system + teamspeak);
				} else {
					p.sendMessage("§cKorrekt /ts3!");
				}
			} else {
				String warning = plugin.getConfig().getString(
						"Server.Permissions");
				warning = warning.replaceAll("&", "§");
				p.sendMessage(warning);
			}
		} else {
			// Of the four executors, only this one reacts to non-player senders, and it prints to
			// System.out rather than replying through the sender.
			System.out.println("Diesen Befehl können nur Spieler asuführen!");
		}
		return true;
	}
	

}

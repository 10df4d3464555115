/*
 * Builds the join and quit announcements from the Events.Join and Events.Quit config texts,
 * turning & colour codes into § and inserting the player's name.
 */
package listeners;

import de.cyveto.basic.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinQuitListener implements Listener{
	
	private Main plugin;
	
	public JoinQuitListener(Main plugin){
		this.plugin = plugin;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		String join = plugin.getConfig().getString("Events.Join");
		// Codes are converted before %player is filled in, so '&2%player' gives '§2Steve' for
		// Steve, and an & inside a player's name stays as it is.
		join = join.replaceAll("&", "§");
		e.setJoinMessage(join.replace("%player", e.getPlayer().getName()));
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		String quit = plugin.getConfig().getString("Events.Quit");
		quit = quit.replaceAll("&", "§");
		e.setQuitMessage(quit.replace("%player", e.getPlayer().getName()));
	}
}

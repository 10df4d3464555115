// Stand-in for the Minecraft server: a console that runs the lines the README names.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Bukkit itself has no entry point; this stub enables the plugin named in plugin.yml and reads
	 * lines like 'name join perms', 'name quit' or 'name /label args' from standard input.
	 */
	public static void main(String[] args) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			String[] rest = Arrays.copyOfRange(words, 2, words.length);
			if (words[1].equals("join")) {
				Player player = new Player(words[0], rest);
				players.put(words[0], player);
				PlayerJoinEvent event = new PlayerJoinEvent(player, words[0] + " joined the game");
				pluginManager.callEvent(event);
				System.out.println(event.getJoinMessage());
			} else if (words[1].equals("quit")) {
				PlayerQuitEvent event = new PlayerQuitEvent(players.remove(words[0]), words[0] + " left the game");
				pluginManager.callEvent(event);
				System.out.println(event.getQuitMessage());
			} else {
				String label = words[1].substring(1);
				CommandSender sender = words[0].equals("console") ? System.out::println : players.get(words[0]);
				plugin.getCommand(label).execute(sender, label, rest);
			}
		}
	}
}

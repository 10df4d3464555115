/*
 * Plugin entry point. onEnable keeps this instance in a static field, binds the four command
 * executors, registers config defaults, writes them to disk and registers a JoinQuitListener. The
 * executors read the config only when a command runs, so adding defaults after setExecutor still
 * takes effect.
 */
package de.cyveto.basic.main;

import commands.ForumCommand;
import commands.ShopCommand;
import commands.TeamSpeakCommand;
import commands.WebsiteCommand;
import listeners.JoinQuitListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	/**
	 * Set only in onEnable, so getPlugin returns null until the plugin is enabled.
	 */
	private static Main plugin;
	
	public void onEnable(){
		plugin = this;
		System.out.println("§cBasicCommands by ExampleDev loaded!");
		getCommand("ts3").setExecutor(new TeamSpeakCommand(this));
		getCommand("website").setExecutor(new WebsiteCommand(this));
		getCommand("shop").setExecutor(new ShopCommand(this));
		getCommand("forum").setExecutor(new ForumCommand(this));
		getConfig().addDefault("Messages.TeamSpeak", "Unsere TeamSpeak³ IP :");
		getConfig().addDefault("Server.System", "System »");
		getConfig().addDefault("Messages.Website", "Unsere Website : www.bukkit.org");
		getConfig().addDefault("Server.Permissions", "You dont have permissions to do that!");
		getConfig().addDefault("Messages.Shop", "Unser Shop : www.buycraft.net");
		getConfig().addDefault("Events.Join", "&7[&2+&7] &2%player");
		getConfig().addDefault("Events.Quit", "&7[&4-&7] &4%player");
		getConfig().addDefault("Messages.Forum", "Our Forum : ...");
		getConfig().options().header("BasicCommands made by ExampleDev. Configuration File");
		// copyDefaults(true) copies each addDefault value that config.yml lacks into it, and
		// saveConfig writes the file with the header, so every key appears there after the first
		// start.
		getConfig().options().copyDefaults(true);
		saveConfig();
		Bukkit.getPluginManager().registerEvents(new JoinQuitListener(this), this);
		
		}
	
	public static Main getPlugin(){
		return plugin;
	}
}

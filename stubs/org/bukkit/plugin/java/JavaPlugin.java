// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	private Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public void onEnable() {
	}

	public Command getCommand(String name) {
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		return declared.containsKey(name) ? commands.computeIfAbsent(name, key -> new Command()) : null;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			// Bukkit would also load the jar's bundled config.yml as defaults; this stub reads
			// only the file on disk.
			config = new FileConfiguration(Paths.get("plugins", (String) description.get("name"), "config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save();
	}
}

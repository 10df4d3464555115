/*
 * Each test starts without a config file, enables a new Main, then runs commands or fires join and
 * quit events and checks what the senders or events received. Players made here record their
 * messages in one list instead of printing them, so all output is compared in order. Two tests
 * check what onEnable writes to disk and that an edited value survives and is used.
 */
package de.cyveto.basic.main;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MainTest {

	/**
	 * Has to match the path getConfig builds from the name in plugin.yml.
	 */
	private static final Path CONFIG = Path.of("plugins/BasicCommands/config.yml");

	/**
	 * JUnit makes a new test instance for each test method, so this list starts empty in every
	 * test.
	 */
	private List<String> sent = new ArrayList<>();

	@BeforeEach
	void freshStart() throws IOException {
		Files.deleteIfExists(CONFIG);
	}

	private Main enable() {
		Main main = new Main();
		main.onEnable();
		return main;
	}

	private Player player(String... permissions) {
		// Overrides sendMessage so that replies land in sent rather than on standard output.
		return new Player("Steve", permissions) {
			public void sendMessage(String message) {
				sent.add(message);
			}
		};
	}

	private boolean run(Main main, CommandSender sender, String label, String... args) {
		return main.getCommand(label).execute(sender, label, args);
	}

	@Test
	void eachCommandAnswersItsPermissionWithPrefixAndText() {
		Main main = enable();
		for (String label : List.of("ts3", "website", "shop", "forum")) {
			assertTrue(run(main, player("basic." + label), label));
		}
		assertEquals(List.of("System »Unsere TeamSpeak³ IP :", "System »Unsere Website : www.bukkit.org",
				"System »Unser Shop : www.buycraft.net", "System »Our Forum : ..."), sent);
	}

	@Test
	void refusesWithoutPermissionCorrectsArgumentsAndSendsConsoleNothing() {
		Main main = enable();
		assertTrue(run(main, player("basic.website"), "forum"));
		assertTrue(run(main, player("basic.shop"), "shop", "now"));
		// A lambda sender writing into the same list, so an expected list holding only the two
		// player replies shows that the console got nothing.
		assertTrue(run(main, sent::add, "ts3"));
		assertEquals(List.of("You dont have permissions to do that!", "§cKorrekt : /shop!"), sent);
	}

	@Test
	void freshStartWritesHeaderAndEveryDefault() throws IOException {
		enable();
		String written = Files.readString(CONFIG);
		assertTrue(written.startsWith("# BasicCommands made by ExampleDev. Configuration File\nMessages:\n"));
		assertEquals(8, written.lines().filter(line -> line.startsWith("  ")).count());
	}

	@Test
	void editedValueIsKeptAndUsed() throws IOException {
		Files.createDirectories(CONFIG.getParent());
		// Written after freshStart's delete, so onEnable meets an existing file holding only this
		// key.
		Files.writeString(CONFIG, "Server:\n  System: '&aNetz '\n");
		run(enable(), player("basic.shop"), "shop");
		assertEquals(List.of("§aNetz Unser Shop : www.buycraft.net"), sent);
		// A second Main reads the file anew, which shows that the saved file still holds the
		// edited value.
		assertEquals("&aNetz ", new Main().getConfig().getString("Server.System"));
	}

	@Test
	void joinAndQuitAnnounceWithConfiguredTexts() throws ReflectiveOperationException {
		enable();
		PlayerJoinEvent join = new PlayerJoinEvent(player(), "");
		PlayerQuitEvent quit = new PlayerQuitEvent(player(), "");
		Bukkit.getPluginManager().callEvent(join);
		Bukkit.getPluginManager().callEvent(quit);
		assertEquals("§7[§2+§7] §2Steve", join.getJoinMessage());
		assertEquals("§7[§4-§7] §4Steve", quit.getQuitMessage());
	}
}

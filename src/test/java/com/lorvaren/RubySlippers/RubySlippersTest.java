/*
 * Drives the plugin through the stub server by feeding it text lines of player actions and
 * comparing what it prints. run captures System.out, starts the server in a fresh temporary
 * plugins folder on its first call and reuses it after, so players persist across calls within a
 * test. trip replays one gift and two trips home, letting tests compare default and edited
 * configs.
 */
package com.lorvaren.RubySlippers;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class RubySlippersTest {
	/**
	 * HOME is one trip to the bed at 10 64 -3; BOOTS ends the recipe line printed when the plugin
	 * enables.
	 */
	static final String Y = ChatColor.YELLOW + "", BOOTS = " LEATHER_BOOTS " + ChatColor.DARK_RED + "RubySlippers\n",
			GIVEN = "Glinda: Player was given a pair of Ruby Slippers.\n",
			HOME = "Dorothy: " + Y + "There's no place like home.\nDorothy is at Location[x=10.0, y=64.0, z=-3.0]\n",
			NOT_WEARING = "Dorothy: " + Y + "You need to be wearing Ruby Slippers to go home.\n";
	@Rule public TemporaryFolder plugins = new TemporaryFolder();
	Server server;

	// starts the server if needed, runs the lines and returns what they printed
	String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, UTF_8));
		if (server == null) server = new Server(plugins.getRoot());
		for (String line : lines) server.run(line);
		System.setOut(out);
		return printed.toString(UTF_8);
	}

	// Glinda gives Dorothy a pair, which she wears home twice
	String trip() throws Exception {
		return run("Glinda join rubyslippers.admin", "Dorothy join rubyslippers.use", "Glinda rsgive Dorothy",
				"Dorothy wear", "Dorothy bed 10 64 -3", "Dorothy rshome", "Dorothy rshome");
	}

	@Test public void defaultConfig() throws Exception {
		assertEquals("recipe: [R R, RBR, RRR] {B=LEATHER_BOOTS, R=REDSTONE}" + BOOTS, run());
		assertEquals(GIVEN + HOME + HOME, trip());
	}

	@Test public void editedConfigIsKept() throws Exception {
		// The stub's saveDefaultConfig copies only when no file exists, so this edited file is the
		// one used.
		Files.writeString(plugins.newFolder("RubySlippers").toPath().resolve("config.yml"),
				"Recipe: [' X ', XBX]\nIngredients: {X: redstone, B: LEATHER_BOOTS}\nOneUse: true");
		// Lowercase redstone still matches, and ingredients print sorted by key.
		assertEquals("recipe: [ X , XBX] {B=LEATHER_BOOTS, X=REDSTONE}" + BOOTS, run());
		// With OneUse true, the second rshome is expected to find no slippers.
		assertEquals(GIVEN + HOME + NOT_WEARING, trip());
	}

	@Test public void refusals() throws Exception {
		run("Toto join", "Dorothy join rubyslippers.use", "Glinda join rubyslippers.admin");
		assertEquals("Toto: " + Y + "You aren't allowed to use Ruby Slippers.\n" + NOT_WEARING, run("Toto rshome", "Dorothy rshome"));
		// Plain leather boots with no item meta are still expected to count as not wearing.
		server.getPlayer("Dorothy").getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS));
		assertEquals(NOT_WEARING, run("Dorothy rshome"));
		run("Glinda rsgive Dorothy", "Dorothy wear");
		assertEquals("Dorothy: " + Y + "You need to sleep in a bed to set your home location.\n", run("Dorothy rshome"));
		// Fills all 36 of Toto's storage slots, so the next give finds no room.
		for (int i = 0; i < 36; i++) run("Glinda rsgive Toto");
		assertEquals("Glinda: " + Y + "Syntax:  /rsgive {player}\nGlinda: The player must be online to use the Give Command.\n"
				+ "Glinda: The player doesn't have any room in their Inventory\nToto: " + Y + "You don't have permission to use the rsgive command\n",
				run("Glinda rsgive", "Glinda rsgive Oz", "Glinda rsgive Toto", "Toto rsgive Glinda"));
	}

	@Test public void disableLogs() throws Exception {
		List<String> logged = new ArrayList<>();
		run();
		// ArrayList.add returns true, so the negated filter drops every record while recording its
		// message.
		Logger.getLogger("Minecraft").setFilter(record -> !logged.add(record.getMessage()));
		server.shutdown();
		assertEquals(List.of("[RubySlippers] has been disabled."), logged);
	}
}

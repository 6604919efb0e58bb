/*
 * Checks that the plugin's first start writes TreeRestrict/config.yml, whose defaults let birch
 * grow in forests but no tree in deserts, and that a later start reads a hand-edited desert list
 * instead of restoring the defaults.
 */
package me.speed.TreeRestrict;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.block.Biome;
import org.junit.Test;

public class TreeRestrictTest {
	@Test
	public void configWrittenOnFirstStartGovernsGrowthAndKeepsEdits() throws Exception {
		Path plugins = Files.createTempDirectory("plugins");
		Server server = new Server(plugins.toFile());
		assertTrue(server.grow(Biome.FOREST, TreeType.BIRCH));
		assertFalse(server.grow(Biome.DESERT, TreeType.TREE));
		Path config = plugins.resolve("TreeRestrict/config.yml");
		String text = new String(Files.readAllBytes(config));
		assertTrue(text.contains("configversion (don't change): 1"));
		// The replacement only takes effect if the saved text holds the flat key config.DESERT
		// with an empty list.
		Files.write(config, text.replace("config.DESERT: []", "config.DESERT: [TREE]").getBytes());
		assertTrue(new Server(plugins.toFile()).grow(Biome.DESERT, TreeType.TREE));
	}
}

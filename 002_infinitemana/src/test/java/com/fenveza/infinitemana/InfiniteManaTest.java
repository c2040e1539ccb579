/*
 * Ticks a world with two players: one with no stat map, and one with mana at 10 of 100. The first
 * is expected to be skipped without error. The second's mana is expected to reach 101, its maximum
 * plus one, until the option is switched off on the config handler.
 */
package com.fenveza.infinitemana;

import com.fenveza.infinitemana.config.ConfigHandler;
import com.hypixel.hytale.server.core.modules.entitystats.EntityStatMap;
import com.hypixel.hytale.server.core.plugin.PluginHost;
import com.hypixel.hytale.server.core.universe.world.World;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;

class InfiniteManaTest {

	@Test
	void aTickSetsManaToItsMaximumPlusOneUnlessTheOptionIsOff(@TempDir Path dataFolder) throws Exception {
		World world = new World(new PluginHost(dataFolder).getEventRegistry());
		world.addPlayer(null);
		EntityStatMap stats = new EntityStatMap();
		stats.putStat("Mana", 10, 100);
		world.addPlayer(stats);

		world.tick();
		assertEquals(101, stats.getValue("Mana"));

		ConfigHandler.getConfigHandler().givePlayersInfiniteMana = false;
		stats.putStat("Mana", 10, 100);
		world.tick();
		assertEquals(10, stats.getValue("Mana"));
	}
}

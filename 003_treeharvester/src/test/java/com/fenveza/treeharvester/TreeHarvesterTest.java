/*
 * Tests the tree-felling plug-in on a small oak rebuilt in a new world before each test, with one
 * host loaded once for all tests. A crouching break of a trunk block with a hatchet is expected to
 * drop the whole trunk, wear the hatchet, refill the hole below the surface and plant a sapling.
 * Without any one of these conditions, only the broken block drops.
 */
package com.fenveza.treeharvester;

import com.fenveza.treeharvester.config.ConfigHandler;
import com.hypixel.hytale.math.vector.Vector3i;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.plugin.PluginHost;
import com.hypixel.hytale.server.core.universe.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TreeHarvesterTest {

	/**
	 * The trunk block just above the grass surface at y 0.
	 */
	private static final Vector3i BROKEN = new Vector3i(0, 1, 0);

	private static PluginHost host;
	private World world;
	private Player player;

	@BeforeAll
	static void loadPlugins(@TempDir Path dataFolder) throws Exception {
		host = new PluginHost(dataFolder);
	}

	/**
	 * A trunk from y -1 to 3 in soil whose surface is at y 0, 8 branches around its top and 9
	 * leaves above; the player crouches with a new hatchet.
	 */
	@BeforeEach
	void plantTree() {
		// Runs before each test and each repeated plantTree() call, ahead of any option a test
		// changes.
		ConfigHandler.config.load();
		world = new World(host.getEventRegistry());
		for (int x = -1; x <= 1; x++) {
			for (int z = -1; z <= 1; z++) {
				world.setBlock(x, -1, z, "Soil_Dirt");
				world.setBlock(x, 0, z, "Soil_Grass");
				world.setBlock(x, 3, z, "Wood_Oak_Branch");
				world.setBlock(x, 4, z, "Plant_Leaves_Oak");
			}
		}
		for (int y = -1; y <= 3; y++) {
			world.setBlock(0, y, 0, "Wood_Oak_Trunk");
		}
		player = world.addPlayer(null);
		player.setCrouching(true);
		player.getInventory().getHotbar().setItemStackForSlot((short) 0, new ItemStack("Tool_Hatchet_Iron", 1));
	}

	private List<String> drops() {
		return world.getDroppedItems().stream().map(drop -> drop.itemStack() + " at " + drop.position()).collect(Collectors.toList());
	}

	private String blockAt(int y) {
		return world.getBlockType(new Vector3i(0, y, 0)).getId();
	}

	@Test
	void harvestsTheWholeTreeFillsTheHoleAndPlantsASapling() {
		ConfigHandler.getConfigHandler().saplingDropChance = 1;
		world.breakBlock(player, BROKEN);
		world.tick();

		String log = "1 Wood_Oak_Trunk at (0, 1, 0)";
		assertEquals(List.of(log, log, log, log, "9 Plant_Sapling_Oak at (0, 1, 0)", log), drops());
		// Expects 0.4 lost, written as four losses of 0.1 though five trunk blocks drop; 1e-9
		// absorbs rounding of the doubles.
		assertEquals(100 - 4 * 0.1, player.getInventory().getItemInHand().getDurability(), 1e-9);
		// The trunk blocks at y -1 and 0 come back as dirt, not grass, with the sapling above them
		// at y 1.
		assertEquals(List.of("Soil_Dirt", "Soil_Dirt", "Plant_Sapling_Oak", "Empty"), List.of(blockAt(-1), blockAt(0), blockAt(1), blockAt(2)));
	}

	@Test
	void withNoHoleUnderTheTrunkTheSaplingGoesAtTheTreeBase() {
		// Soil under the trunk makes y 1 its lowest block, so the sapling is expected there and
		// the grass kept.
		world.setBlock(0, -1, 0, "Soil_Dirt");
		world.setBlock(0, 0, 0, "Soil_Grass");
		world.breakBlock(player, new Vector3i(0, 2, 0));
		world.tick();

		assertEquals(List.of("Soil_Grass", "Plant_Sapling_Oak"), List.of(blockAt(0), blockAt(1)));
	}

	private void assertNormalBreak() {
		world.breakBlock(player, BROKEN);
		assertEquals(List.of("1 Wood_Oak_Trunk at (0, 1, 0)"), drops());
		assertEquals("Wood_Oak_Trunk", blockAt(2));
	}

	@Test
	void notCrouchingNoHatchetOrFewerThan5LeavesGiveTheNormalBreak() {
		player.setCrouching(false);
		assertNormalBreak();

		plantTree();
		player.getInventory().getHotbar().setItemStackForSlot((short) 0, ItemStack.EMPTY);
		assertNormalBreak();

		plantTree();
		// Clears the leaf rows z = -1 and z = 0 and puts one back: 9 - 6 + 1 = 4 leaves, one short
		// of five.
		for (int x = -1; x <= 1; x++) {
			world.setBlock(x, 4, -1, "Empty");
			world.setBlock(x, 4, 0, "Empty");
		}
		world.setBlock(1, 4, 0, "Plant_Leaves_Oak");
		assertNormalBreak();
	}

	@Test
	void withDropLogsAtFirstBrokenBlockOffEachLogDropsWhereItStood() {
		ConfigHandler.getConfigHandler().dropLogsAtFirstBrokenBlock = false;
		world.breakBlock(player, BROKEN);

		// A set checks only where drops lie, not their order or count; the five positions are the
		// trunk blocks from y -1 to 3.
		Set<Vector3i> positions = world.getDroppedItems().stream().map(drop -> drop.position()).collect(Collectors.toSet());
		assertEquals(Set.of(new Vector3i(0, -1, 0), new Vector3i(0, 0, 0), BROKEN, new Vector3i(0, 2, 0), new Vector3i(0, 3, 0)), positions);
	}
}

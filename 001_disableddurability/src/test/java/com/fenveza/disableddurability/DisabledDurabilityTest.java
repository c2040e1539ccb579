/*
 * Checks the durability plug-in through a host started in a temporary folder. Each test fills a
 * hotbar with two damaged iron hatchets and a dirt stack, dispatches the inventory change event
 * itself and reads the slots back. The cases are a player, a living entity that is not a player,
 * and a config file edited between two starts.
 */
package com.fenveza.disableddurability;

import com.hypixel.hytale.server.core.entity.LivingEntity;
import com.hypixel.hytale.server.core.event.events.entity.LivingEntityInventoryChangeEvent;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.inventory.container.ItemContainer;
import com.hypixel.hytale.server.core.plugin.PluginHost;
import com.hypixel.hytale.server.core.universe.world.World;
import org.bson.BsonDocument;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DisabledDurabilityTest {

	/**
	 * A new folder for each test, so every test's first host finds no config file.
	 */
	@TempDir
	Path dataFolder;

	private static ItemContainer changeInventory(PluginHost host, LivingEntity entity) {
		ItemContainer hotbar = entity.getInventory().getHotbar();
		ItemStack hatchet = new ItemStack("Tool_Hatchet_Iron", 1);
		hotbar.setItemStackForSlot((short) 0, hatchet.withDurability(40));
		// Slot 1 holds a broken hatchet, at 0 with its maximum kept by withDurability.
		hotbar.setItemStackForSlot((short) 1, hatchet.withDurability(0));
		hotbar.setItemStackForSlot((short) 2, new ItemStack("Soil_Dirt", 8));
		host.getEventRegistry().dispatch(new LivingEntityInventoryChangeEvent(entity, hotbar));
		return hotbar;
	}

	@Test
	void loadsAndRestoresEveryDamagedBreakableItemOfAPlayer() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Only the constructor's output is captured, so the load message must come while the host
		// starts; finally restores the console even if it throws.
		System.setOut(new PrintStream(log, true));
		PluginHost host;
		try {
			host = new PluginHost(dataFolder);
		} finally {
			System.setOut(out);
		}
		assertTrue(log.toString().contains("Loading Disabled Durability version 1.0."));

		ItemContainer hotbar = changeInventory(host, new World(host.getEventRegistry()).addPlayer(null));
		assertEquals(100, hotbar.getItemStack((short) 0).getDurability());
		assertEquals(100, hotbar.getItemStack((short) 1).getDurability());
		// No durability in the text means the dirt counts as unbreakable and is expected
		// untouched.
		assertEquals("8 Soil_Dirt", hotbar.getItemStack((short) 2).toString());
		// ItemStack keeps Object's equals, so this passes only if slot 3 still gives the EMPTY
		// instance itself.
		assertEquals(ItemStack.EMPTY, hotbar.getItemStack((short) 3));
	}

	@Test
	void leavesTheInventoryOfAnEntityThatIsNotAPlayer() throws Exception {
		ItemContainer hotbar = changeInventory(new PluginHost(dataFolder), new LivingEntity());
		assertEquals(40, hotbar.getItemStack((short) 0).getDurability());
	}

	@Test
	void firstStartWritesTheDefaultsAndAnEditedValueIsReadAtTheNextStart() throws Exception {
		new PluginHost(dataFolder);
		Path file = dataFolder.resolve("DisabledDurability/DisabledDurability.json");
		assertEquals(BsonDocument.parse("{\"DisableItemDurability\": true}"), BsonDocument.parse(Files.readString(file)));

		Files.writeString(file, "{\"DisableItemDurability\": false}");
		PluginHost host = new PluginHost(dataFolder);
		ItemContainer hotbar = changeInventory(host, new World(host.getEventRegistry()).addPlayer(null));
		assertEquals(40, hotbar.getItemStack((short) 0).getDurability());
	}
}

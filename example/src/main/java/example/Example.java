/*
 * Plays one scripted session on a host started in the folder named by the first argument, printing
 * what each plug-in changes. It shows the hotbar around an inventory change event, the mana around
 * a world tick, then the drops, held item and trunk column after a crouching break of an oak log.
 * All steps share one world and one player with mana at 10 of 100.
 */
package example;

import com.hypixel.hytale.math.vector.Vector3i;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.event.events.entity.LivingEntityInventoryChangeEvent;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.inventory.container.ItemContainer;
import com.hypixel.hytale.server.core.modules.entitystats.EntityStatMap;
import com.hypixel.hytale.server.core.plugin.PluginHost;
import com.hypixel.hytale.server.core.universe.world.World;

import java.nio.file.Path;

/**
 * Starts the stand-in host with every plug-in on the classpath, in the data folder given as the
 * first argument, and plays a short session with one player.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// With no argument, args[0] throws ArrayIndexOutOfBoundsException before anything starts.
		PluginHost host = new PluginHost(Path.of(args[0]));
		World world = new World(host.getEventRegistry());
		EntityStatMap stats = new EntityStatMap();
		stats.putStat("Mana", 10, 100);
		Player player = world.addPlayer(stats);

		System.out.println("-- Disabled Durability: the inventory changes");
		ItemContainer hotbar = player.getInventory().getHotbar();
		ItemStack hatchet = new ItemStack("Tool_Hatchet_Iron", 1);
		hotbar.setItemStackForSlot((short) 0, hatchet.withDurability(40));
		hotbar.setItemStackForSlot((short) 1, hatchet.withDurability(75));
		// withDurability returns copies, so this stack is still at full durability.
		hotbar.setItemStackForSlot((short) 2, hatchet);
		hotbar.setItemStackForSlot((short) 3, new ItemStack("Soil_Dirt", 8));
		printSlots("before", hotbar);
		host.getEventRegistry().dispatch(new LivingEntityInventoryChangeEvent(player, hotbar));
		printSlots("after", hotbar);

		System.out.println("-- Infinite Mana: the world ticks");
		System.out.println("mana before: " + stats.getValue("Mana") + " of " + stats.getMax("Mana"));
		world.tick();
		// InfiniteManaTest expects the maximum plus one, 101 of 100, with the option on.
		System.out.println("mana after: " + stats.getValue("Mana") + " of " + stats.getMax("Mana"));

		System.out.println("-- Tree Harvester: crouching with a hatchet, the player breaks a log of an oak tree standing in soil");
		for (int x = -2; x <= 2; x++) {
			for (int z = -2; z <= 2; z++) {
				world.setBlock(x, -1, z, "Soil_Dirt");
				world.setBlock(x, 0, z, "Soil_Grass");
				// x / 2 and z / 2 cover the 3x3 square around the trunk: branches, and leaves above them.
				world.setBlock(x / 2, 3, z / 2, "Wood_Oak_Branch");
				world.setBlock(x / 2, 4, z / 2, "Plant_Leaves_Oak");
			}
		}
		for (int y = -1; y <= 3; y++) {
			world.setBlock(0, y, 0, "Wood_Oak_Trunk");
		}
		// The hatchet in hand is the one in hotbar slot 0, as the active slot is 0.
		player.setCrouching(true);
		world.breakBlock(player, new Vector3i(0, 1, 0));
		world.tick();
		world.getDroppedItems().forEach(drop -> System.out.println("dropped: " + drop.itemStack() + " at " + drop.position()));
		System.out.println("in hand: " + player.getInventory().getItemInHand());
		for (int y = -1; y <= 2; y++) {
			System.out.println("block at (0, " + y + ", 0): " + world.getBlockType(new Vector3i(0, y, 0)).getId());
		}
	}

	private static void printSlots(String when, ItemContainer container) {
		// Slot 4 is never filled, so its line shows an empty slot.
		for (short slot = 0; slot < 5; slot++) {
			System.out.println(when + ", slot " + slot + ": " + container.getItemStack(slot));
		}
	}
}

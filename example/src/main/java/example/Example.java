package example;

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
		hotbar.setItemStackForSlot((short) 2, hatchet);
		hotbar.setItemStackForSlot((short) 3, new ItemStack("Soil_Dirt", 8));
		printSlots("before", hotbar);
		host.getEventRegistry().dispatch(new LivingEntityInventoryChangeEvent(player, hotbar));
		printSlots("after", hotbar);

		System.out.println("-- Infinite Mana: the world ticks");
		System.out.println("mana before: " + stats.getValue("Mana") + " of " + stats.getMax("Mana"));
		world.tick();
		System.out.println("mana after: " + stats.getValue("Mana") + " of " + stats.getMax("Mana"));
	}

	private static void printSlots(String when, ItemContainer container) {
		for (short slot = 0; slot < 5; slot++) {
			System.out.println(when + ", slot " + slot + ": " + container.getItemStack(slot));
		}
	}
}

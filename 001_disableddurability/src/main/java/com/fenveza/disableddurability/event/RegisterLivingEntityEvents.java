/*
 * Registers a global listener for living-entity inventory changes. When the config flag is on and
 * the entity is a player, every slot of the changed container that holds a breakable item below
 * its maximum durability gets a copy of that item at full durability.
 */
package com.fenveza.disableddurability.event;

import com.hypixel.hytale.event.EventRegistry;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.event.events.entity.LivingEntityInventoryChangeEvent;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.inventory.container.ItemContainer;
import com.fenveza.disableddurability.config.ConfigHandler;

public class RegisterLivingEntityEvents {

	public static void init(EventRegistry eventRegistry) {
		eventRegistry.registerGlobal(LivingEntityInventoryChangeEvent.class, RegisterLivingEntityEvents::onLivingEntityInventoryChangeEvent);
	}

	private static void onLivingEntityInventoryChangeEvent(LivingEntityInventoryChangeEvent e) {
		// The flag is read on each event, not once at registration.
		if (!ConfigHandler.getConfigHandler().disableItemDurability) {
			return;
		}

		if (!(e.getEntity() instanceof Player player)) {
			return;
		}

		// Restore every damaged, breakable item in the changed container to full durability.
		ItemContainer itemContainer = e.getItemContainer();
		for (short slot = 0; slot < itemContainer.getCapacity(); slot++) {
			ItemStack slotStack = itemContainer.getItemStack(slot);
			if (slotStack == null || slotStack.isUnbreakable()) {
				continue;
			}

			double maxDurability = slotStack.getMaxDurability();
			// For example, durability 40 with maximum 100 is replaced by a stack at 100, while
			// stacks already at 100 are not rewritten.
			if (slotStack.getDurability() < maxDurability) {
				itemContainer.setItemStackForSlot(slot, slotStack.withDurability(maxDurability));
			}
		}
	}
}

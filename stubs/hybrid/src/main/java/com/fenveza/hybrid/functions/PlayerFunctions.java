package com.fenveza.hybrid.functions;

import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.inventory.Inventory;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.universe.world.World;

public class PlayerFunctions {

	public static boolean isCrouching(Player player) {
		return player.isCrouching();
	}

	/**
	 * The held item loses the amount of durability, not below 0; empty and unbreakable items are
	 * left alone. At 0, removeWhenBroken empties its slot.
	 */
	public static void decreaseHeldItemDurability(Player player, World world, double amount, boolean removeWhenBroken) {
		Inventory inventory = player.getInventory();
		ItemStack handStack = inventory.getItemInHand();
		if (handStack.isEmpty() || handStack.isUnbreakable()) {
			return;
		}

		ItemStack decreasedStack = handStack.withDurability(Math.max(0, handStack.getDurability() - amount));
		if (removeWhenBroken && decreasedStack.getDurability() <= 0) {
			decreasedStack = ItemStack.EMPTY;
		}
		inventory.getHotbar().setItemStackForSlot(inventory.getActiveHotbarSlot(), decreasedStack);
	}
}

package com.hypixel.hytale.server.core.inventory;

import com.hypixel.hytale.server.core.inventory.container.ItemContainer;

/**
 * Stand-in of the game server's inventory: a hotbar whose first slot is the item in hand.
 */
public class Inventory {

	private final ItemContainer hotbar = new ItemContainer((short) 9);

	public ItemContainer getHotbar() {
		return hotbar;
	}

	public short getActiveHotbarSlot() {
		return 0;
	}

	public ItemStack getItemInHand() {
		return hotbar.getItemStack(getActiveHotbarSlot());
	}
}

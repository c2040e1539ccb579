package com.hypixel.hytale.server.core.inventory.container;

import com.hypixel.hytale.server.core.inventory.ItemStack;

import java.util.Arrays;

/**
 * Stand-in of the game server's item container: a fixed number of slots, ItemStack.EMPTY where
 * nothing lies.
 */
public class ItemContainer {

	private final ItemStack[] slots;

	public ItemContainer(short capacity) {
		slots = new ItemStack[capacity];
		Arrays.fill(slots, ItemStack.EMPTY);
	}

	public short getCapacity() {
		return (short) slots.length;
	}

	public ItemStack getItemStack(short slot) {
		return slots[slot];
	}

	public void setItemStackForSlot(short slot, ItemStack itemStack) {
		slots[slot] = itemStack;
	}
}

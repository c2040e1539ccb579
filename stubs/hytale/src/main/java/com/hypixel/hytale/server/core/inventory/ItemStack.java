package com.hypixel.hytale.server.core.inventory;

import com.hypixel.hytale.server.core.plugin.PluginHost;

/**
 * Stand-in of the game server's item stack: immutable: each with... method returns a changed copy. A new
 * stack is at the full durability that PluginHost.ITEMS gives its item.
 */
public class ItemStack {

	public static final ItemStack EMPTY = new ItemStack("Empty", 0);

	private final String itemId;
	private final int quantity;
	private final double durability;
	private final double maxDurability;

	public ItemStack(String itemId, int quantity) {
		this(itemId, quantity, PluginHost.ITEMS.getOrDefault(itemId, 0.0), PluginHost.ITEMS.getOrDefault(itemId, 0.0));
	}

	private ItemStack(String itemId, int quantity, double durability, double maxDurability) {
		this.itemId = itemId;
		this.quantity = quantity;
		this.durability = durability;
		this.maxDurability = maxDurability;
	}

	public String getItemId() {
		return itemId;
	}

	public int getQuantity() {
		return quantity;
	}

	public double getDurability() {
		return durability;
	}

	public double getMaxDurability() {
		return maxDurability;
	}

	public boolean isEmpty() {
		return quantity <= 0;
	}

	public boolean isUnbreakable() {
		return maxDurability <= 0;
	}

	public boolean isBroken() {
		return !isUnbreakable() && durability <= 0;
	}

	public ItemStack withQuantity(int quantity) {
		return new ItemStack(itemId, quantity, durability, maxDurability);
	}

	public ItemStack withDurability(double durability) {
		return new ItemStack(itemId, quantity, durability, maxDurability);
	}

	@Override
	public String toString() {
		return quantity + " " + itemId + (isUnbreakable() ? "" : " (durability " + durability + "/" + maxDurability + ")");
	}
}

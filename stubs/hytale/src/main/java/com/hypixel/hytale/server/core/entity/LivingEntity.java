package com.hypixel.hytale.server.core.entity;

import com.hypixel.hytale.server.core.inventory.Inventory;

/**
 * Stand-in of the game server's living entity: one with an inventory.
 */
public class LivingEntity {

	private final Inventory inventory = new Inventory();

	public Inventory getInventory() {
		return inventory;
	}
}

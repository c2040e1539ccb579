package com.hypixel.hytale.server.core.event.events.entity;

import com.hypixel.hytale.server.core.entity.LivingEntity;
import com.hypixel.hytale.server.core.inventory.container.ItemContainer;

/**
 * Stand-in of the game server's event for a changed container of a living entity's inventory.
 */
public class LivingEntityInventoryChangeEvent {

	private final LivingEntity entity;
	private final ItemContainer itemContainer;

	public LivingEntityInventoryChangeEvent(LivingEntity entity, ItemContainer itemContainer) {
		this.entity = entity;
		this.itemContainer = itemContainer;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public ItemContainer getItemContainer() {
		return itemContainer;
	}
}

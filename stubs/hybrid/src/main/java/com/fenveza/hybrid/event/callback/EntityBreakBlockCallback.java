package com.fenveza.hybrid.event.callback;

import com.fenveza.hybrid.event.Event;
import com.hypixel.hytale.math.vector.Vector3i;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.inventory.ItemStack;

@FunctionalInterface
public interface EntityBreakBlockCallback {

	Event<EntityBreakBlockCallback> ENTITY_BREAK_BLOCK = new Event<>();

	/**
	 * Returns false when the listener handled the break, which cancels the normal one.
	 */
	boolean onEntityBreakBlock(Player player, BlockType blockType, Vector3i position, ItemStack handStack);
}

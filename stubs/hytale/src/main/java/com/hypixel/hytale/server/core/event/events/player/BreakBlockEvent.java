package com.hypixel.hytale.server.core.event.events.player;

import com.hypixel.hytale.math.vector.Vector3i;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.inventory.ItemStack;

/**
 * Stand-in of the game server's event for a block that a player breaks; a cancelled break leaves
 * the block to its listeners.
 */
public class BreakBlockEvent {

	private final Player player;
	private final BlockType blockType;
	private final Vector3i position;
	private final ItemStack itemInHand;
	private boolean cancelled;

	public BreakBlockEvent(Player player, BlockType blockType, Vector3i position, ItemStack itemInHand) {
		this.player = player;
		this.blockType = blockType;
		this.position = position;
		this.itemInHand = itemInHand;
	}

	public Player getPlayer() {
		return player;
	}

	public BlockType getBlockType() {
		return blockType;
	}

	public Vector3i getPosition() {
		return position;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}

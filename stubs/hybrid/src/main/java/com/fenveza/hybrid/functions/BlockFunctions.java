package com.fenveza.hybrid.functions;

import com.hypixel.hytale.math.vector.Vector3i;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.universe.world.World;

public class BlockFunctions {

	public static boolean isLog(BlockType blockType) {
		return isLog(blockType, true);
	}

	public static boolean isLog(BlockType blockType, boolean includeBranches) {
		String id = blockType.getId();
		return (id.startsWith("Wood_") && id.contains("_Trunk")) || (includeBranches && isBranch(blockType));
	}

	public static boolean isBranch(BlockType blockType) {
		return blockType.getId().contains("_Branch");
	}

	public static boolean isLeavesBlock(BlockType blockType) {
		return blockType.getId().contains("Leaves");
	}

	public static void dropBlock(World world, Vector3i position, boolean removeBlock) {
		dropBlock(world, position, position, removeBlock, 0);
	}

	/**
	 * Drops one item of the block at dropPosition. The stand-in world takes no block settings.
	 */
	public static void dropBlock(World world, Vector3i position, Vector3i dropPosition, boolean removeBlock, int settings) {
		ItemStackFunctions.dropItemStack(world, new ItemStack(world.getBlockType(position).getId(), 1), dropPosition);
		if (removeBlock) {
			world.setBlock(position.x, position.y, position.z, "Empty");
		}
	}
}

package com.fenveza.hybrid.functions;

import com.hypixel.hytale.math.vector.Vector3i;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.universe.world.World;

public class ItemStackFunctions {

	public static void dropItemStack(World world, ItemStack itemStack, Vector3i position) {
		world.dropItem(itemStack, position);
	}
}

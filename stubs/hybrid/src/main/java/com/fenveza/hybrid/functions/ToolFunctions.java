package com.fenveza.hybrid.functions;

import com.hypixel.hytale.server.core.inventory.ItemStack;

public class ToolFunctions {

	public static boolean isHatchet(ItemStack itemStack) {
		return !itemStack.isEmpty() && itemStack.getItemId().contains("Hatchet");
	}
}

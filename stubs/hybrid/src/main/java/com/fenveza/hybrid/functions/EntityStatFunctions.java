package com.fenveza.hybrid.functions;

import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.modules.entitystats.EntityStatMap;

public class EntityStatFunctions {

	/**
	 * Null when the player has no stat map.
	 */
	public static EntityStatMap getPlayerEntityStatMap(Player player) {
		return player.getStatMap();
	}

	public static void setMaxStatValuePlusOne(EntityStatMap entityStatMap, String statType) {
		entityStatMap.setValue(statType, entityStatMap.getMax(statType) + 1);
	}
}

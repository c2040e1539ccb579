/*
 * Hooks the per-player tick callback so that, while the config toggle is on, each ticking player's
 * mana stat is set through setMaxStatValuePlusOne.
 */
package com.fenveza.infinitemana.event;

import com.hypixel.hytale.event.EventRegistry;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.modules.entitystats.EntityStatMap;
import com.fenveza.hybrid.data.HybridEntityStatType;
import com.fenveza.hybrid.event.callback.PlayerTickCallback;
import com.fenveza.hybrid.functions.EntityStatFunctions;
import com.fenveza.infinitemana.config.ConfigHandler;

public class PlayerCallbacks {
	public static void init(EventRegistry eventRegistry) {
		PlayerTickCallback.ON_PLAYER_TICK.register(PlayerCallbacks::onPlayerTick);
	}

	private static void onPlayerTick(Player player) {
		// The toggle is read from ConfigHandler on every tick rather than cached at registration,
		// and is checked first so no stat lookup happens when it is off.
		if (!ConfigHandler.getConfigHandler().givePlayersInfiniteMana) {
			return;
		}

		EntityStatMap entityStatMap = EntityStatFunctions.getPlayerEntityStatMap(player);
		// A player without a stat map is skipped for this tick.
		if (entityStatMap == null) {
			return;
		}

		// Keep mana topped up every tick so it never runs out
		EntityStatFunctions.setMaxStatValuePlusOne(entityStatMap, HybridEntityStatType.MANA);
	}
}

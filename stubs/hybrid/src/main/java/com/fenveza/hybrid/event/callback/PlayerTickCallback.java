package com.fenveza.hybrid.event.callback;

import com.fenveza.hybrid.event.Event;
import com.hypixel.hytale.server.core.entity.entities.Player;

@FunctionalInterface
public interface PlayerTickCallback {

	Event<PlayerTickCallback> ON_PLAYER_TICK = new Event<>();

	void onPlayerTick(Player player);
}

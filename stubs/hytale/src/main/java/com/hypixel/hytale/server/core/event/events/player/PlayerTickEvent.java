package com.hypixel.hytale.server.core.event.events.player;

import com.hypixel.hytale.server.core.entity.entities.Player;

/**
 * Stand-in of the game server's tick of one player.
 */
public class PlayerTickEvent {

	private final Player player;

	public PlayerTickEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}

package com.hypixel.hytale.server.core.universe.world;

import com.hypixel.hytale.event.EventRegistry;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.event.events.player.PlayerTickEvent;
import com.hypixel.hytale.server.core.modules.entitystats.EntityStatMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of the game server's world: its players and the tasks queued for its next tick.
 */
public class World {

	private final EventRegistry eventRegistry;
	private final List<Player> players = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();

	public World(EventRegistry eventRegistry) {
		this.eventRegistry = eventRegistry;
	}

	/**
	 * Adds a player with the given stat map, which may be null.
	 */
	public Player addPlayer(EntityStatMap statMap) {
		Player player = new Player(this, statMap);
		players.add(player);
		return player;
	}

	public void execute(Runnable task) {
		tasks.add(task);
	}

	/**
	 * Runs the queued tasks, then ticks each player.
	 */
	public void tick() {
		List<Runnable> queued = new ArrayList<>(tasks);
		tasks.clear();
		queued.forEach(Runnable::run);
		players.forEach(player -> eventRegistry.dispatch(new PlayerTickEvent(player)));
	}
}

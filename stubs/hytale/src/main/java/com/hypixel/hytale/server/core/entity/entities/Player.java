package com.hypixel.hytale.server.core.entity.entities;

import com.hypixel.hytale.server.core.entity.LivingEntity;
import com.hypixel.hytale.server.core.modules.entitystats.EntityStatMap;
import com.hypixel.hytale.server.core.universe.world.World;

/**
 * Stand-in of the game server's player: World.addPlayer creates one.
 */
public class Player extends LivingEntity {

	private final World world;
	private final EntityStatMap statMap;
	private boolean crouching;

	public Player(World world, EntityStatMap statMap) {
		this.world = world;
		this.statMap = statMap;
	}

	public World getWorld() {
		return world;
	}

	public EntityStatMap getStatMap() {
		return statMap;
	}

	public boolean isCrouching() {
		return crouching;
	}

	public void setCrouching(boolean crouching) {
		this.crouching = crouching;
	}
}

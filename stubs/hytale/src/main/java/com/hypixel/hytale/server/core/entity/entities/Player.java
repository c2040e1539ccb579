package com.hypixel.hytale.server.core.entity.entities;

import com.hypixel.hytale.server.core.entity.LivingEntity;

/**
 * Stand-in of the game server's player.
 */
public class Player extends LivingEntity {
}

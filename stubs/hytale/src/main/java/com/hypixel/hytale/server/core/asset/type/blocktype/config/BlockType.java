package com.hypixel.hytale.server.core.asset.type.blocktype.config;

/**
 * Stand-in of the game server's block type: its id.
 */
public class BlockType {

	private final String id;

	public BlockType(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}

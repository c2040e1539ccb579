package com.hypixel.hytale.server.core.plugin;

import org.bson.BsonDocument;

/**
 * Stand-in of a plug-in's manifest.json, as the game server reads it.
 */
public class PluginManifest {

	private final BsonDocument manifest;

	public PluginManifest(BsonDocument manifest) {
		this.manifest = manifest;
	}

	public String getName() {
		return manifest.getString("Name").getValue();
	}

	public String getVersion() {
		return manifest.getString("Version").getValue();
	}

	public String getMain() {
		return manifest.getString("Main").getValue();
	}
}

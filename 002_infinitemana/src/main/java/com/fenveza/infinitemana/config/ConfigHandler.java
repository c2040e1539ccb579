/*
 * Holds the plugin's settings: a static Config shared by all readers, plus the single toggle
 * decoded through a codec built from this class.
 */
package com.fenveza.infinitemana.config;

import com.hypixel.hytale.codec.builder.BuilderCodec;
import com.hypixel.hytale.server.core.util.Config;
import com.fenveza.hybrid.functions.ConfigFunctions;

public class ConfigHandler {
	public static Config<ConfigHandler> config;

	public boolean givePlayersInfiniteMana = true;

	private final BuilderCodec<ConfigHandler> codec = ConfigFunctions.buildCodec(ConfigHandler.class);

	public BuilderCodec<ConfigHandler> getCodec() {
		return this.codec;
	}

	/**
	 * Throws NullPointerException if called before ModMain's constructor assigns config.
	 */
	public static ConfigHandler getConfigHandler() {
		return config.get();
	}
}

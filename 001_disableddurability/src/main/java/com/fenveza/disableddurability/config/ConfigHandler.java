/*
 * Holds the plugin's settings; the plugin constructor assigns the static config, and
 * getConfigHandler reads its current values.
 */
package com.fenveza.disableddurability.config;

import com.hypixel.hytale.codec.builder.BuilderCodec;
import com.hypixel.hytale.server.core.util.Config;
import com.fenveza.hybrid.functions.ConfigFunctions;

public class ConfigHandler {

	public static Config<ConfigHandler> config;

	/**
	 * Defaults to true; when false, the inventory handler leaves durability alone.
	 */
	public boolean disableItemDurability = true;

	private final BuilderCodec<ConfigHandler> codec;

	{
		codec = ConfigFunctions.buildCodec(ConfigHandler.class);
	}

	public BuilderCodec<ConfigHandler> getCodec() {
		return codec;
	}

	public static ConfigHandler getConfigHandler() {
		return config.get();
	}
}

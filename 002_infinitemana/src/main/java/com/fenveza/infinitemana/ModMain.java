/*
 * Plugin entry point: the constructor records the static instance and binds ConfigHandler.config
 * to a named config file decoded by the ConfigHandler codec, then setup logs startup, passes that
 * config to the shared config setup and registers the per-player tick handler.
 */
package com.fenveza.infinitemana;

import com.hypixel.hytale.server.core.plugin.JavaPlugin;
import com.hypixel.hytale.server.core.plugin.JavaPluginInit;
import com.fenveza.hybrid.functions.ConfigFunctions;
import com.fenveza.infinitemana.config.ConfigHandler;
import com.fenveza.infinitemana.data.Constants;
import com.fenveza.infinitemana.event.PlayerCallbacks;

import javax.annotation.Nonnull;

public class ModMain extends JavaPlugin {
	private static ModMain INSTANCE;

	public ModMain(@Nonnull JavaPluginInit init) {
		super(init);

		INSTANCE = this;

		// Assigned here in the constructor so ConfigHandler.config is already set when setup hands
		// it on and when tick handlers later read it.
		ConfigHandler.config = this.withConfig(ConfigFunctions.getConfigName("Infinite Mana"), new ConfigHandler().getCodec());
	}

	@Override
	protected void setup() {
		Constants.LOGGER.atInfo().log("Loading Infinite Mana version 1.0.");

		ConfigFunctions.processConfigSetup(this, ConfigHandler.config);

		PlayerCallbacks.init(this.getEventRegistry());
	}

	/**
	 * Returns null until the constructor has run.
	 */
	public static ModMain getInstance() {
		return INSTANCE;
	}
}

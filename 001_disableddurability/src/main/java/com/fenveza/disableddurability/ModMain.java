/*
 * Plugin entry point: the constructor stores the single instance and creates the config from
 * ConfigHandler's codec. setup then logs the version, runs the shared config setup on that config,
 * and registers the inventory-change listener that restores item durability.
 */
package com.fenveza.disableddurability;

import com.hypixel.hytale.server.core.plugin.JavaPlugin;
import com.hypixel.hytale.server.core.plugin.JavaPluginInit;
import com.fenveza.disableddurability.config.ConfigHandler;
import com.fenveza.disableddurability.data.Constants;
import com.fenveza.disableddurability.event.RegisterLivingEntityEvents;
import com.fenveza.disableddurability.util.Reference;
import com.fenveza.hybrid.functions.ConfigFunctions;

import javax.annotation.Nonnull;

public class ModMain extends JavaPlugin {

	private static ModMain INSTANCE;

	public ModMain(@Nonnull JavaPluginInit init) {
		super(init);

		INSTANCE = this;

		// This must happen before setup, because setup and the event handler both read
		// ConfigHandler.config.
		ConfigHandler.config = this.withConfig(ConfigFunctions.getConfigName("Disabled Durability"), new ConfigHandler().getCodec());
	}

	@Override
	protected void setup() {
		Constants.LOGGER.atInfo().log("Loading Disabled Durability version " + Reference.VERSION + ".");

		ConfigFunctions.processConfigSetup(this, ConfigHandler.config);

		RegisterLivingEntityEvents.init(this.getEventRegistry());
	}

	public static ModMain getInstance() {
		return INSTANCE;
	}
}

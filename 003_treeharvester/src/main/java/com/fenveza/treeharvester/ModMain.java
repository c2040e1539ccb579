/*
 * Plugin entry point. The constructor records the instance and registers the config with the
 * ConfigHandler codec before setup runs, so setup can process that config and then register the
 * block-break handler. getInstance returns the most recently constructed plugin.
 */
package com.fenveza.treeharvester;

import com.hypixel.hytale.server.core.plugin.JavaPlugin;
import com.hypixel.hytale.server.core.plugin.JavaPluginInit;
import com.fenveza.hybrid.functions.ConfigFunctions;
import com.fenveza.treeharvester.config.ConfigHandler;
import com.fenveza.treeharvester.data.Constants;
import com.fenveza.treeharvester.event.EntityCallbacks;
import com.fenveza.treeharvester.util.Reference;

import javax.annotation.Nonnull;

@SuppressWarnings({"unused", "SameReturnValue"})
public class ModMain extends JavaPlugin {

    private static ModMain INSTANCE;

    public ModMain(@Nonnull JavaPluginInit init) {
        super(init);
        INSTANCE = this;

        // The config object is created here, before setup, so ConfigHandler.config is already set
        // when setup passes it on.
        ConfigHandler.config = this.withConfig(ConfigFunctions.getConfigName(Reference.NAME), new ConfigHandler().getCodec());
    }

    @Override
    protected void setup() {
        Constants.LOGGER.atInfo().log("Loading " + Reference.NAME + " version " + Reference.VERSION + ".");

        ConfigFunctions.processConfigSetup(this, ConfigHandler.config);
        EntityCallbacks.init();
    }

    public static ModMain getInstance() {
        return INSTANCE;
    }
}

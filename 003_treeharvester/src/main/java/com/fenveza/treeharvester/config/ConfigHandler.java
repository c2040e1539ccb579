/*
 * Holds the plugin's settings as public fields with defaults, together with a codec built from
 * this class. The static config is assigned in the plugin constructor, and getConfigHandler reads
 * its current value, so calling it earlier hits a null config.
 */
package com.fenveza.treeharvester.config;

import com.hypixel.hytale.codec.builder.BuilderCodec;
import com.hypixel.hytale.server.core.util.Config;
import com.fenveza.hybrid.functions.ConfigFunctions;

public class ConfigHandler {
    public ConfigHandler() { }

    public static Config<ConfigHandler> config;

    public boolean enableTreeHarvester = true;
    public boolean playerMustCrouch = true;
    public boolean mustHoldHatchet = true;
    public boolean allowBrokenHatchet = true;

    public boolean fillTreeRootsHole = true;
    public boolean dropLogsAtFirstBrokenBlock = true;
    public boolean dropTreeLeaves = false;

    public boolean addSaplingDropChanceFromLeaves = true;
    /**
     * Probability for each leaf block, compared against a uniform draw in [0,1). At 0.05 a tree
     * with 40 leaves yields about 2 saplings.
     */
    public double saplingDropChance = 0.05;
    public boolean plantSaplingAfterHarvestIfFound = true;

    public boolean decreaseDurabilityPerHarvestedLog = true;
    /**
     * Applied once per harvested log, so with the default a 30-log tree costs 3.0 durability.
     */
    public double durabilityPerHarvestedLog = 0.1;

    private final BuilderCodec<ConfigHandler> codec = ConfigFunctions.buildCodec(ConfigHandler.class);

    public BuilderCodec<ConfigHandler> getCodec() {
        return this.codec;
    }

    public static ConfigHandler getConfigHandler() {
        return config.get();
    }
}

package com.fenveza.hybrid.data;

import com.hypixel.hytale.server.core.plugin.PluginHost;

import java.util.Map;
import java.util.Random;

public class HybridConstants {

	public static final Map<String, Double> ITEMS = PluginHost.ITEMS;
	public static final Random RANDOM = new Random();
}

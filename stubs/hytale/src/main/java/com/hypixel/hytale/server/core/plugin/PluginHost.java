package com.hypixel.hytale.server.core.plugin;

import com.hypixel.hytale.event.EventRegistry;
import org.bson.BsonDocument;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in of the game server's part as host: loads every plug-in whose manifest.json is on the
 * classpath, each with the data folder named after it, and keeps the one event bus they share.
 */
public class PluginHost {

	/**
	 * The item ids the server knows, each with its maximum durability (0 or less: unbreakable).
	 */
	public static final Map<String, Double> ITEMS = new HashMap<>(Map.of("Tool_Hatchet_Iron", 100.0, "Soil_Dirt", 0.0, "Soil_Grass", 0.0,
			"Wood_Oak_Trunk", 0.0, "Wood_Oak_Branch", 0.0, "Plant_Leaves_Oak", 0.0, "Plant_Sapling_Oak", 0.0));

	private final EventRegistry eventRegistry = new EventRegistry();

	public PluginHost(Path dataFolder) throws IOException, ReflectiveOperationException {
		List<JavaPlugin> plugins = new ArrayList<>();
		for (URL url : Collections.list(PluginHost.class.getClassLoader().getResources("manifest.json"))) {
			try (InputStream in = url.openStream()) {
				PluginManifest manifest = new PluginManifest(BsonDocument.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
				JavaPluginInit init = new JavaPluginInit(manifest, dataFolder.resolve(manifest.getName()), eventRegistry);
				plugins.add((JavaPlugin) Class.forName(manifest.getMain()).getConstructor(JavaPluginInit.class).newInstance(init));
			}
		}
		plugins.forEach(JavaPlugin::setup);
	}

	public EventRegistry getEventRegistry() {
		return eventRegistry;
	}
}

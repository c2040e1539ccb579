package com.hypixel.hytale.server.core.plugin;

import com.hypixel.hytale.codec.builder.BuilderCodec;
import com.hypixel.hytale.event.EventRegistry;
import com.hypixel.hytale.server.core.util.Config;

/**
 * Stand-in of the game server's plug-in base class; PluginHost constructs each plug-in, then calls
 * its setup().
 */
public abstract class JavaPlugin {

	private final JavaPluginInit init;

	protected JavaPlugin(JavaPluginInit init) {
		this.init = init;
	}

	protected abstract void setup();

	public <T> Config<T> withConfig(String name, BuilderCodec<T> codec) {
		return new Config<>(init.dataFolder().resolve(name + ".json"), codec);
	}

	public EventRegistry getEventRegistry() {
		return init.eventRegistry();
	}

	public PluginManifest getManifest() {
		return init.manifest();
	}
}

package com.hypixel.hytale.server.core.plugin;

import com.hypixel.hytale.event.EventRegistry;

import java.nio.file.Path;

/**
 * Stand-in of what the game server hands a plug-in's constructor.
 */
public record JavaPluginInit(PluginManifest manifest, Path dataFolder, EventRegistry eventRegistry) {
}

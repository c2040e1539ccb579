package com.fenveza.hybrid;

import com.fenveza.hybrid.event.callback.EntityBreakBlockCallback;
import com.fenveza.hybrid.event.callback.PlayerTickCallback;
import com.hypixel.hytale.event.EventRegistry;
import com.hypixel.hytale.server.core.event.events.player.BreakBlockEvent;
import com.hypixel.hytale.server.core.event.events.player.PlayerTickEvent;
import com.hypixel.hytale.server.core.plugin.JavaPlugin;
import com.hypixel.hytale.server.core.plugin.JavaPluginInit;

import javax.annotation.Nonnull;

/**
 * Hybrid's own plug-in start: hands the host's events on to Hybrid's callbacks.
 */
public class ModMain extends JavaPlugin {

	public ModMain(@Nonnull JavaPluginInit init) {
		super(init);
	}

	@Override
	protected void setup() {
		EventRegistry eventRegistry = this.getEventRegistry();
		eventRegistry.registerGlobal(PlayerTickEvent.class, e -> PlayerTickCallback.ON_PLAYER_TICK.getListeners().forEach(listener -> listener.onPlayerTick(e.getPlayer())));
		eventRegistry.registerGlobal(BreakBlockEvent.class, e -> e.setCancelled(EntityBreakBlockCallback.ENTITY_BREAK_BLOCK.getListeners().stream()
				.anyMatch(listener -> !listener.onEntityBreakBlock(e.getPlayer(), e.getBlockType(), e.getPosition(), e.getItemInHand()))));
	}
}

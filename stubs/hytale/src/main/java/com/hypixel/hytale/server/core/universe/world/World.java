package com.hypixel.hytale.server.core.universe.world;

import com.hypixel.hytale.event.EventRegistry;
import com.hypixel.hytale.math.vector.Vector3i;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.event.events.player.BreakBlockEvent;
import com.hypixel.hytale.server.core.event.events.player.PlayerTickEvent;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.modules.entitystats.EntityStatMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in of the game server's world: block ids by position ("Empty" where none was set), the
 * items dropped in it, its players and the tasks queued for its next tick. It has no block physics.
 */
public class World {

	private final EventRegistry eventRegistry;
	private final List<Player> players = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private final Map<Vector3i, String> blocks = new HashMap<>();
	private final List<DroppedItem> droppedItems = new ArrayList<>();

	public record DroppedItem(ItemStack itemStack, Vector3i position) {
	}

	public World(EventRegistry eventRegistry) {
		this.eventRegistry = eventRegistry;
	}

	/**
	 * Adds a player with the given stat map, which may be null.
	 */
	public Player addPlayer(EntityStatMap statMap) {
		Player player = new Player(this, statMap);
		players.add(player);
		return player;
	}

	public void execute(Runnable task) {
		tasks.add(task);
	}

	/**
	 * Runs the queued tasks, then ticks each player.
	 */
	public void tick() {
		List<Runnable> queued = new ArrayList<>(tasks);
		tasks.clear();
		queued.forEach(Runnable::run);
		players.forEach(player -> eventRegistry.dispatch(new PlayerTickEvent(player)));
	}

	public BlockType getBlockType(Vector3i position) {
		return new BlockType(blocks.getOrDefault(position, "Empty"));
	}

	public void setBlock(int x, int y, int z, String blockId) {
		blocks.put(new Vector3i(x, y, z), blockId);
	}

	public void performBlockUpdate(int x, int y, int z) {
	}

	public void dropItem(ItemStack itemStack, Vector3i position) {
		droppedItems.add(new DroppedItem(itemStack, position));
	}

	public List<DroppedItem> getDroppedItems() {
		return droppedItems;
	}

	/**
	 * The player breaks the block: unless a listener cancels the event, the block is removed and
	 * its item dropped where it stood.
	 */
	public void breakBlock(Player player, Vector3i position) {
		BlockType blockType = getBlockType(position);
		if (!eventRegistry.dispatch(new BreakBlockEvent(player, blockType, position, player.getInventory().getItemInHand())).isCancelled()) {
			setBlock(position.x, position.y, position.z, "Empty");
			dropItem(new ItemStack(blockType.getId(), 1), position);
		}
	}
}

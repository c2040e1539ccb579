/*
 * Fells a whole tree when one of its logs is broken. The handler returns true and changes nothing
 * unless the feature is enabled, the world exists, the crouch and hatchet settings are met and the
 * hit block is a log. Otherwise it sorts the connected tree into branches, leaves and logs, and
 * needs at least five of each of the first two. It then drops the logs and optionally the leaves,
 * rolls sapling drops, drops the hit block and updates every tree position. Last, it schedules the
 * root-hole fill and returns false.
 */
package com.fenveza.treeharvester.event;

import com.hypixel.hytale.math.vector.Vector3i;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.universe.world.World;
import com.fenveza.hybrid.data.HybridConstants;
import com.fenveza.hybrid.event.callback.EntityBreakBlockCallback;
import com.fenveza.hybrid.functions.BlockFunctions;
import com.fenveza.hybrid.functions.ItemStackFunctions;
import com.fenveza.hybrid.functions.PlayerFunctions;
import com.fenveza.hybrid.functions.ToolFunctions;
import com.fenveza.hybrid.functions.VectorFunctions;
import com.fenveza.treeharvester.config.ConfigHandler;
import com.fenveza.treeharvester.util.Util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class EntityCallbacks {
    public static void init() {
        EntityBreakBlockCallback.ENTITY_BREAK_BLOCK.register(EntityCallbacks::onBlockBreakEvent);
    }

    private static boolean onBlockBreakEvent(Player player, BlockType blockType, Vector3i targetBlockPos, ItemStack handStack) {
        if (!ConfigHandler.getConfigHandler().enableTreeHarvester) {
            return true;
        }

        World world = player.getWorld();
        if (world == null) {
            return true;
        }

        if (ConfigHandler.getConfigHandler().playerMustCrouch) {
            if (!PlayerFunctions.isCrouching(player)) {
                return true;
            }
        }

        if (!BlockFunctions.isLog(blockType)) {
            return true;
        }

        if (ConfigHandler.getConfigHandler().mustHoldHatchet) {
            if (!ToolFunctions.isHatchet(handStack)) {
                return true;
            }
        }

        // The second underscore-separated segment of the block id names the wood kind. For
        // example, "Wood_Oak_Trunk" gives "Oak", which becomes the "_Oak" search fragment and the
        // sapling id "Plant_Sapling_Oak".
        String fuzzyTreeBlockId = blockType.getId().split("_")[1];
        List<Vector3i> connectedTreePositions = VectorFunctions.getTreeBlockPositions(world, targetBlockPos, "_" + fuzzyTreeBlockId, false, true);
        if (connectedTreePositions.isEmpty()) {
            return true;
        }

        Set<Vector3i> treeLeaves = new HashSet<>();
        Set<Vector3i> treeBranches = new HashSet<>();
        Set<Vector3i> treeLogs = new HashSet<>();
        boolean allowBrokenHatchet = ConfigHandler.getConfigHandler().allowBrokenHatchet;
        boolean dropLogsAtFirstBrokenBlock = ConfigHandler.getConfigHandler().dropLogsAtFirstBrokenBlock;
        boolean decreaseDurability = ConfigHandler.getConfigHandler().decreaseDurabilityPerHarvestedLog;
        for (Vector3i treePos : connectedTreePositions) {
            // Nothing in this loop changes the held item. So a broken item stops the loop on its
            // first pass, the sets stay empty and the check below returns true.
            if (!allowBrokenHatchet) {
                if (Objects.requireNonNull(player.getInventory().getItemInHand()).isBroken()) {
                    break;
                }
            }

            BlockType treeBlockType = world.getBlockType(treePos);
            if (treeBlockType == null) {
                continue;
            }

            // The order of these checks decides the category. A block matching several kinds is
            // counted only under the first match: branch, then leaves, then log.
            if (BlockFunctions.isBranch(treeBlockType)) {
                treeBranches.add(treePos);
                continue;
            }

            if (BlockFunctions.isLeavesBlock(treeBlockType)) {
                treeLeaves.add(treePos);
                continue;
            }

            if (BlockFunctions.isLog(treeBlockType, false)) {
                treeLogs.add(treePos);
            }
        }

        // A connected group with, for example, 4 branches and 20 leaves fails here, and no log is
        // removed.
        if (treeBranches.size() < 5) {
            return true;
        }
        if (treeLeaves.size() < 5) {
            return true;
        }

        // Keep the lowest log per x/z column, used to fill the roots hole afterwards.
        Map<Long, Vector3i> lowestByXZ = new HashMap<>();
        for (Vector3i treeLogPos : treeLogs) {
            if (dropLogsAtFirstBrokenBlock) {
                // With the setting on, every drop spawns at the broken block, so the items gather
                // in one place. Otherwise each log drops where it stood.
                BlockFunctions.dropBlock(world, treeLogPos, targetBlockPos, true, 128);
            } else {
                BlockFunctions.dropBlock(world, treeLogPos, treeLogPos, true, 128);
            }

            if (decreaseDurability) {
                PlayerFunctions.decreaseHeldItemDurability(player, world, ConfigHandler.getConfigHandler().durabilityPerHarvestedLog, false);
            }

            // Packs x into the high 32 bits and z into the low 32 bits. The mask stops a negative
            // z from sign-extending over x: x=3, z=-1 gives 0x00000003FFFFFFFF.
            long key = (((long) treeLogPos.x) << 32) | (treeLogPos.z & 0xFFFFFFFFL);
            Vector3i existing = lowestByXZ.get(key);
            // Keeps the smallest y seen for each column. That is where the root fill starts.
            if (existing == null || treeLogPos.y < existing.y) {
                lowestByXZ.put(key, treeLogPos.clone());
            }
        }
        Set<Vector3i> lowestPositions = new HashSet<>(lowestByXZ.values());


        ItemStack saplingStack = ItemStack.EMPTY;
        String saplingBlockId = "Plant_Sapling_" + fuzzyTreeBlockId;
        // An unknown sapling item blanks the id. Leaf rolls then add nothing, and the later
        // planting step skips.
        if (!HybridConstants.ITEMS.containsKey(saplingBlockId)) {
            saplingBlockId = "";
        }

        boolean dropTreeLeaves = ConfigHandler.getConfigHandler().dropTreeLeaves;
        boolean addSaplingDropChanceFromLeaves = ConfigHandler.getConfigHandler().addSaplingDropChanceFromLeaves;
        double saplingDropChance = ConfigHandler.getConfigHandler().saplingDropChance;

        for (Vector3i treeLeavePos : treeLeaves) {
            if (dropTreeLeaves) {
                if (dropLogsAtFirstBrokenBlock) {
                    BlockFunctions.dropBlock(world, treeLeavePos, targetBlockPos, true, 128);
                } else {
                    BlockFunctions.dropBlock(world, treeLeavePos, treeLeavePos, true, 128);
                }
            }

            if (addSaplingDropChanceFromLeaves) {
                // Each leaf rolls on its own. Successful rolls are merged into one stack by
                // raising its quantity rather than making separate stacks.
                if (HybridConstants.RANDOM.nextDouble() < saplingDropChance) {
                    if (!saplingBlockId.isEmpty()) {
                        if (saplingStack != null && !saplingStack.isEmpty()) {
                            saplingStack = saplingStack.withQuantity(saplingStack.getQuantity() + 1);
                        } else {
                            saplingStack = new ItemStack(saplingBlockId, 1);
                        }
                    }
                }
            }
        }

        if (addSaplingDropChanceFromLeaves) {
            if (saplingStack != null && !saplingStack.isEmpty()) {
                ItemStackFunctions.dropItemStack(world, saplingStack, targetBlockPos);
            }
        }

        // The hit block itself is dropped after the rest of the tree has been processed.
        BlockFunctions.dropBlock(world, targetBlockPos, true);

        // Every connected position gets a block update, including branches, and leaves that were
        // not dropped.
        for (Vector3i treePos : connectedTreePositions) {
            world.performBlockUpdate(treePos.x, treePos.y, treePos.z);
        }

        if (ConfigHandler.getConfigHandler().fillTreeRootsHole) {
            if (!lowestPositions.isEmpty()) {
                // The lambda below can only capture an effectively final local, and saplingBlockId
                // may have been reassigned above.
                String finalSaplingBlockId = saplingBlockId;
                world.execute(() -> Util.fillTreeRootsHole(world, lowestPositions, finalSaplingBlockId));
            }
        }

        // Reached only after a harvest. Every path that leaves the tree alone returns true
        // instead.
        return false;
    }
}

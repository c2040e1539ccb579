/*
 * Fills the pit left under a felled tree and optionally plants a sapling on top. From each
 * lowest-log column it climbs level by level, collecting the column block and any empty or plant
 * neighbours on that level. It stops when more than five neighbours are open. All collected
 * positions become the first soil id seen, or Soil_Dirt by default. The sapling goes one above the
 * highest filled position.
 */
package com.fenveza.treeharvester.util;

import com.hypixel.hytale.math.vector.Vector3i;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;
import com.hypixel.hytale.server.core.universe.world.World;
import com.fenveza.hybrid.functions.VectorFunctions;
import com.fenveza.treeharvester.config.ConfigHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Util {
    /**
     * lowestPositions must be non-empty, because Collections.min below throws on an empty set. The
     * harvest callback checks this before scheduling.
     */
    public static void fillTreeRootsHole(World world, Set<Vector3i> lowestPositions, String saplingBlockId) {
        Set<Vector3i> holePositions = new HashSet<>();
        String soilBlockId = "";
        for (Vector3i lowestPos : lowestPositions) {
            // At most ten levels per column, starting at the lowest log's own y. With that log at
            // y=64, the scan covers y=64 to 73.
            for (int yOffset = 0; yOffset < 10; yOffset++) {
                Vector3i possibleHolePos = new Vector3i(lowestPos.x, lowestPos.y + yOffset, lowestPos.z);

                List<Vector3i> airNeighbours = new ArrayList<>();

                for (Vector3i neighbourPos : VectorFunctions.getSameLevel3x3(possibleHolePos)) {
                    BlockType neighbourBlockType = world.getBlockType(neighbourPos);
                    if (neighbourBlockType == null) {
                        continue;
                    }

                    String neighbourBlockId = neighbourBlockType.getId();
                    if (neighbourBlockId == null) {
                        neighbourBlockId = "Empty";
                    }

                    // Blocks with no id count as Empty. Plants are treated as open space, so they
                    // get overwritten by soil.
                    if (neighbourBlockId.equals("Empty") || neighbourBlockId.contains("Plant_")) {
                        airNeighbours.add(neighbourPos.clone());

                        continue;
                    }

                    // Only the first Soil_ id found across all columns is kept, so mixed ground
                    // takes whichever neighbour was scanned first.
                    if (soilBlockId.isEmpty()) {
                        if (neighbourBlockId.startsWith("Soil_")) {
                            soilBlockId = neighbourBlockId;
                        }
                    }
                }

                // Mostly open around this level, so the hole ends here.
                if (airNeighbours.size() > 5) {
                    break;
                }

                holePositions.add(possibleHolePos);
                holePositions.addAll(airNeighbours);
            }
        }

        if (soilBlockId.isEmpty()) {
            soilBlockId = "Soil_Dirt";
        }

        // Starts one below the lowest log, so any filled position replaces it and with none the
        // sapling goes at the tree base.
        Vector3i basePos = Collections.min(lowestPositions, Comparator.comparingInt(pos -> pos.y));
        Vector3i highestHolePos = new Vector3i(basePos.x, basePos.y - 1, basePos.z);

        // holePositions is a set, so a position shared by neighbouring columns is filled once.
        // highestHolePos ends as the filled position with the greatest y, and on ties the first
        // one the set yields wins.
        for (Vector3i holePos : holePositions) {
            world.setBlock(holePos.x, holePos.y, holePos.z, soilBlockId);
            if (holePos.y > highestHolePos.y) {
                highestHolePos = holePos.clone();
            }
        }

        if (ConfigHandler.getConfigHandler().plantSaplingAfterHarvestIfFound) {
            plantSapling(world, highestHolePos, saplingBlockId);
        }
    }

    public static void plantSapling(World world, Vector3i highestHolePos, String saplingBlockId) {
        if (saplingBlockId.isEmpty()) {
            return;
        }

        // Places the sapling one block above the given position, which is the top soil or, when
        // nothing was filled, the lowest log's height.
        world.setBlock(highestHolePos.x, highestHolePos.y + 1, highestHolePos.z, saplingBlockId);
    }
}

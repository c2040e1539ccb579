package com.fenveza.hybrid.functions;

import com.hypixel.hytale.math.vector.Vector3i;
import com.hypixel.hytale.server.core.universe.world.World;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class VectorFunctions {

	/**
	 * Every position connected to start whose block id contains idPart, through the 6 face
	 * neighbours, or all 26 neighbours with includeDiagonals.
	 */
	public static List<Vector3i> getTreeBlockPositions(World world, Vector3i start, String idPart, boolean includeStart, boolean includeDiagonals) {
		Set<Vector3i> found = new LinkedHashSet<>(List.of(start));
		Deque<Vector3i> queue = new ArrayDeque<>(found);
		while (!queue.isEmpty()) {
			Vector3i position = queue.poll();
			for (int dx = -1; dx <= 1; dx++) {
				for (int dy = -1; dy <= 1; dy++) {
					for (int dz = -1; dz <= 1; dz++) {
						if (!includeDiagonals && Math.abs(dx) + Math.abs(dy) + Math.abs(dz) != 1) {
							continue;
						}

						Vector3i neighbour = new Vector3i(position.x + dx, position.y + dy, position.z + dz);
						if (world.getBlockType(neighbour).getId().contains(idPart) && found.add(neighbour)) {
							queue.add(neighbour);
						}
					}
				}
			}
		}
		if (!includeStart) {
			found.remove(start);
		}
		return new ArrayList<>(found);
	}

	public static List<Vector3i> getSameLevel3x3(Vector3i position) {
		List<Vector3i> positions = new ArrayList<>();
		for (int dx = -1; dx <= 1; dx++) {
			for (int dz = -1; dz <= 1; dz++) {
				positions.add(new Vector3i(position.x + dx, position.y, position.z + dz));
			}
		}
		return positions;
	}
}

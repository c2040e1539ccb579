package com.hypixel.hytale.math.vector;

import java.util.Objects;

/**
 * Stand-in of the game server's block position.
 */
public class Vector3i {

	public final int x;
	public final int y;
	public final int z;

	public Vector3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public Vector3i clone() {
		return new Vector3i(x, y, z);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Vector3i position && position.x == x && position.y == y && position.z == z;
	}

	@Override
	public int hashCode() {
		return Objects.hash(x, y, z);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}

package com.hypixel.hytale.server.core.modules.entitystats;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in of the game server's stat map of an entity: each stat's value and maximum by stat id.
 */
public class EntityStatMap {

	private final Map<String, Float> values = new HashMap<>();
	private final Map<String, Float> maxima = new HashMap<>();

	public void putStat(String statId, float value, float max) {
		values.put(statId, value);
		maxima.put(statId, max);
	}

	public float getValue(String statId) {
		return values.get(statId);
	}

	public float getMax(String statId) {
		return maxima.get(statId);
	}

	public void setValue(String statId, float value) {
		values.put(statId, value);
	}
}

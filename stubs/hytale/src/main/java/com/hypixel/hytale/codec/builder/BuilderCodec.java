package com.hypixel.hytale.codec.builder;

import org.bson.BsonBoolean;
import org.bson.BsonDocument;
import org.bson.BsonDouble;
import org.bson.BsonValue;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Stand-in of the game server's codec: turns an object's boolean and double values into a JSON
 * document (through bson) and back into a new object. Keys missing from a document keep the new
 * object's defaults.
 */
public class BuilderCodec<T> {

	private final Supplier<T> constructor;
	private final Map<String, Function<T, Object>> getters = new LinkedHashMap<>();
	private final Map<String, BiConsumer<T, Object>> setters = new LinkedHashMap<>();

	public BuilderCodec(Supplier<T> constructor) {
		this.constructor = constructor;
	}

	public BuilderCodec<T> append(String key, Function<T, Object> getter, BiConsumer<T, Object> setter) {
		getters.put(key, getter);
		setters.put(key, setter);
		return this;
	}

	public BsonDocument encode(T value) {
		BsonDocument document = new BsonDocument();
		getters.forEach((key, getter) -> {
			Object field = getter.apply(value);
			document.put(key, field instanceof Boolean flag ? BsonBoolean.valueOf(flag) : new BsonDouble((Double) field));
		});
		return document;
	}

	public T decode(BsonDocument document) {
		T value = constructor.get();
		setters.forEach((key, setter) -> {
			BsonValue field = document.get(key);
			if (field != null) {
				setter.accept(value, field.isBoolean() ? field.asBoolean().getValue() : field.asNumber().doubleValue());
			}
		});
		return value;
	}
}

package com.hypixel.hytale.server.core.util;

import com.hypixel.hytale.codec.builder.BuilderCodec;
import org.bson.BsonDocument;
import org.bson.json.JsonWriterSettings;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in of the game server's plug-in config: a JSON file in the plug-in's data folder, read and
 * written through its codec.
 */
public class Config<T> {

	private final Path path;
	private final BuilderCodec<T> codec;
	private T value;

	public Config(Path path, BuilderCodec<T> codec) {
		this.path = path;
		this.codec = codec;
	}

	public T get() {
		return value;
	}

	/**
	 * Reads the file, or takes the defaults when there is none.
	 */
	public void load() {
		try {
			value = codec.decode(Files.exists(path) ? BsonDocument.parse(Files.readString(path)) : new BsonDocument());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save() {
		try {
			Files.createDirectories(path.getParent());
			Files.writeString(path, codec.encode(value).toJson(JsonWriterSettings.builder().indent(true).build()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

package com.fenveza.hybrid.functions;

import com.hypixel.hytale.codec.builder.BuilderCodec;
import com.hypixel.hytale.server.core.plugin.JavaPlugin;
import com.hypixel.hytale.server.core.util.Config;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ConfigFunctions {

	/**
	 * The config's name is the display name without its spaces.
	 */
	public static String getConfigName(String displayName) {
		return displayName.replace(" ", "");
	}

	/**
	 * A codec over the public boolean and double fields of the class, each keyed by its name with
	 * the first letter upper-cased. Instances are created only when decoding.
	 */
	public static <T> BuilderCodec<T> buildCodec(Class<T> type) {
		BuilderCodec<T> codec = new BuilderCodec<>(() -> {
			try {
				return type.getConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		});
		for (Field field : type.getFields()) {
			if (Modifier.isStatic(field.getModifiers()) || (field.getType() != boolean.class && field.getType() != double.class)) {
				continue;
			}

			VarHandle handle;
			try {
				handle = MethodHandles.publicLookup().unreflectVarHandle(field);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			String name = field.getName();
			codec.append(Character.toUpperCase(name.charAt(0)) + name.substring(1), config -> handle.get(config), (config, value) -> handle.set(config, value));
		}
		return codec;
	}

	/**
	 * Loads the config file, with the defaults when there is none, and saves it back, so the file
	 * lists every option.
	 */
	public static <T> void processConfigSetup(JavaPlugin plugin, Config<T> config) {
		config.load();
		config.save();
	}
}

package com.hypixel.hytale.logger;

/**
 * Stand-in of the game server's logger: prints each message with the logger's name to standard output.
 */
public class HytaleLogger {

	private final String name;

	private HytaleLogger(String name) {
		this.name = name;
	}

	public static HytaleLogger get(String name) {
		return new HytaleLogger(name);
	}

	public static HytaleLogger forEnclosingClass() {
		return get(StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass().getSimpleName());
	}

	public Api atInfo() {
		return message -> System.out.println("[INFO] [" + name + "] " + message);
	}

	public interface Api {
		void log(String message);
	}
}

/*
 * Plugin identity constants; NAME also names the logger, and VERSION appears in the startup log
 * message.
 */
package com.fenveza.disableddurability.util;

public class Reference {

	public static final String MOD_ID = "disableddurability";
	public static final String NAME = "Disabled Durability";
	public static final String VERSION = "1.0";
	public static final String ACCEPTED_VERSIONS = "*";
}

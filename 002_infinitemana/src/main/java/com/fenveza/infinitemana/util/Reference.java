/*
 * Constant identity strings for the mod; NAME also names the logger in Constants.
 */
package com.fenveza.infinitemana.util;

public class Reference {
	public static final String MOD_ID = "infinitemana";
	public static final String NAME = "Infinite Mana";
	public static final String VERSION = "1.0";
	public static final String ACCEPTED_VERSIONS = "*";
}

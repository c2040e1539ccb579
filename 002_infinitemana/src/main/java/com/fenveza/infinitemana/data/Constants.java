/*
 * Shared logger named by Reference.NAME, used by ModMain at setup.
 */
package com.fenveza.infinitemana.data;

import com.hypixel.hytale.logger.HytaleLogger;
import com.fenveza.infinitemana.util.Reference;

public class Constants {
	public static final HytaleLogger LOGGER = HytaleLogger.get(Reference.NAME);
}

/*
 * Shared logger, named after the plugin's display name in Reference.
 */
package com.fenveza.disableddurability.data;

import com.hypixel.hytale.logger.HytaleLogger;
import com.fenveza.disableddurability.util.Reference;

public class Constants {

	public static final HytaleLogger LOGGER = HytaleLogger.get(Reference.NAME);

}

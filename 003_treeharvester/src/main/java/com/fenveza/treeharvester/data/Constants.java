/*
 * Shared logger named after the plugin, used for the startup message.
 */
package com.fenveza.treeharvester.data;

import com.hypixel.hytale.logger.HytaleLogger;
import com.fenveza.treeharvester.util.Reference;

@SuppressWarnings("unused")
public class Constants {
    public static final HytaleLogger LOGGER = HytaleLogger.get(Reference.NAME);
}

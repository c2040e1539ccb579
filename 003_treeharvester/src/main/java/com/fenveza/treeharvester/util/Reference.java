/*
 * Fixed identity strings for the plugin. NAME feeds the logger, the config name and the startup
 * message.
 */
package com.fenveza.treeharvester.util;

@SuppressWarnings("all")
public class Reference {
    public static final String MOD_ID = "treeharvester";
    public static final String NAME = "Tree Harvester";
    public static final String VERSION = "1.1";
    public static final String ACCEPTED_VERSIONS = "*";
}

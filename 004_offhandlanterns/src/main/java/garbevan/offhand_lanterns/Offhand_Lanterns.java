/*
 * Defines a server plugin whose constructor logs a load message with the manifest version, while
 * its setup hook does nothing.
 */
package garbevan.offhand_lanterns;

import com.hypixel.hytale.logger.HytaleLogger;
import com.hypixel.hytale.server.core.plugin.JavaPlugin;
import com.hypixel.hytale.server.core.plugin.JavaPluginInit;

import javax.annotation.Nonnull;

public class Offhand_Lanterns extends JavaPlugin {
    private static final HytaleLogger LOGGER = HytaleLogger.forEnclosingClass();

    public Offhand_Lanterns(@Nonnull JavaPluginInit init) {
        super(init);
        // Logs once per construction, adding the manifest version's string form to the message.
        LOGGER.atInfo().log("Offhand Lanterns loaded! EST Jan 7th 2026 - Hello from version " + this.getManifest().getVersion().toString());
    }

    /**
     * Setup does no work here.
     */
    protected void setup() {
    }
}

/*
 * Starts a host with standard output captured and expects the plug-in's load message, which
 * carries its manifest version 1.0.0.
 */
package garbevan.offhand_lanterns;

import com.hypixel.hytale.server.core.plugin.PluginHost;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertTrue;

class OffhandLanternsTest {

	@Test
	void logsTheVersionOfItsManifestOnLoad(@TempDir Path dataFolder) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(log, true));
		try {
			new PluginHost(dataFolder);
		} finally {
			System.setOut(out);
		}
		assertTrue(log.toString().contains("Offhand Lanterns loaded! EST Jan 7th 2026 - Hello from version 1.0.0"));
	}
}

/*
 * Runs a version check in its constructor. It reads the first line from the update URL, which is
 * the base plus the resource id, and logs a notice when that line differs from the plugin's
 * version. A failed read, or an empty answer, leaves as an IOException.
 */
package fr.jalvavik;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import org.bukkit.plugin.java.JavaPlugin;

public class Updater {

	// xmas.updates, when set, takes the update server's place.
	public Updater(JavaPlugin plugin, int resource) throws IOException {
		URL url = new URL(System.getProperty("xmas.updates", "https://api.spigotmc.org/legacy/update.php?resource=") + resource);
		try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()))) {
			String latest = in.readLine(), running = plugin.getDescription().getVersion();
			if (latest == null) {
				throw new IOException("Empty answer");
			}
			// Any difference counts, so an older answer is logged too.
			if (!latest.equals(running)) {
				plugin.getLogger().info("Version " + latest + " is out; this server runs " + running + ".");
			}
		}
	}
}

// Bukkit API and server stand-in: main enables plugin.yml's main class, then runs each
// argument: "join NAME", "break NAME [OWNER]" or a console command line.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.bukkit.block.Block;
import org.bukkit.block.Skull;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	public static Properties yml;
	static Map<String, Player> players;
	static Listener listener;

	public static Server getServer() {
		return () -> (l, plugin) -> listener = l;
	}

	/**
	 * Exact-name lookup here; Bukkit's getPlayer also matches a name prefix, ignoring case.
	 */
	public static Player getPlayer(String name) {
		return players.get(name);
	}

	/**
	 * Only prints, unlike Bukkit, which registers the recipe and returns a boolean.
	 */
	public static void addRecipe(ShapedRecipe recipe) {
		System.out.println("Recipe added: " + recipe);
	}

	public static void main(String[] args) throws Exception {
		yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		players = new HashMap<>();
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for (String arg : args) {
			String[] w = arg.split(" ");
			if (w[0].equals("join")) {
				players.put(w[1], () -> w[1]);
			} else if (w[0].equals("break")) {
				Block head = () -> (Skull) () -> w.length > 2 ? w[2] : null;
				BlockBreakEvent event = new BlockBreakEvent(head, () -> w[1]);
				for (Method m : listener.getClass().getMethods()) {
					if (m.isAnnotationPresent(EventHandler.class)) {
						m.invoke(listener, event);
					}
				}
			} else {
				plugin.getCommand(w[0]).execute(() -> "CONSOLE", w[0], Arrays.copyOfRange(w, 1, w.length));
			}
		}
	}
}

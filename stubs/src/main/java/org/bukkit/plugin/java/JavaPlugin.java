// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	Map<String, Command> commands = new HashMap<>();

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public Command getCommand(String name) {
		// Any plugin.yml key counts as a command here; Bukkit uses only the commands section.
		return Bukkit.yml.containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
	}

	public PluginDescriptionFile getDescription() {
		return () -> Bukkit.yml.getProperty("version");
	}

	public Logger getLogger() {
		// Prints the bare message, without the plugin-name prefix of Bukkit's logger.
		return new Logger(null, null) {
			public void info(String message) {
				System.out.println(message);
			}
		};
	}
}

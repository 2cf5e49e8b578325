// Stand-in of the server's API.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public record NamespacedKey(String name) {

	/**
	 * The key is kept as given; Bukkit lowercases and validates it.
	 */
	public NamespacedKey(JavaPlugin plugin, String key) {
		this(plugin.getName().toLowerCase() + ":" + key);
	}
}

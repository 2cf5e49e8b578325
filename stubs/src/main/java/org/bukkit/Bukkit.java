// Stand-in of the server's API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {

	public static List<Player> players = new ArrayList<>();

	public static Player getPlayer(String name) {
		// This lookup needs the whole name, ignoring case, whereas the server's getPlayer also
		// accepts a unique prefix.
		return players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public static BukkitScheduler getScheduler() {
		return new BukkitScheduler();
	}
}

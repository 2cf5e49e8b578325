// Stand-in of the server's API: runs tasks at once, on the caller's thread.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	public void runTask(JavaPlugin plugin, Runnable task) {
		task.run();
	}
}

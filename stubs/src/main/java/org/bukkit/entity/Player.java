// Stand-in of the server's API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {

	String name;
	boolean op;
	PlayerInventory inventory = new PlayerInventory();

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only op decides the result here, whereas the server also checks granted permissions and
		// defaults.
		return op;
	}
}

// Stand-in of the server's API.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class CommandSender {

	public List<String> messages = new ArrayList<>();

	public boolean hasPermission(String permission) {
		return true;
	}

	public void sendMessage(String message) {
		// Messages are stored in the list and printed instead of being sent to a client.
		messages.add(message);
		System.out.println(this instanceof Player player ? player.getName() + ": " + message : message);
	}
}

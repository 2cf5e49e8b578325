// Stand-in of the server's console.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {

	public static JavaPlugin enable() throws Exception {
		Map<?, ?> description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.description = description;
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = enable();
		for (String name : args) {
			Bukkit.players.add(new Player(name, true));
		}
		CommandSender console = new CommandSender();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" +");
			Command command = plugin.getCommand(words[0]);
			if (command != null) {
				command.execute(console, words[0], Arrays.copyOfRange(words, 1, words.length));
			} else if (words[0].equals("give")) {
				Bukkit.getPlayer(words[1]).getInventory().setItemInMainHand(new ItemStack(Material.valueOf(words[2])));
			} else {
				System.out.println("Unknown command.");
			}
			for (Player player : Bukkit.players) {
				ItemStack item = player.getInventory().getItemInMainHand();
				System.out.println(player.getName() + " holds " + item.getType() + " " + item.getItemMeta().getLore());
			}
		}
	}
}

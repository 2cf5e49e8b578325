/*
 * Plugin entry point that publishes itself through a static accessor, builds the Config and
 * registers the prestigelore command executor. getPrestige reads the prestige integer stored on an
 * item, returning zero for null items, items without meta or items without the key.
 */
package me.solvino.prestigelore;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	static Main main;

	Config cfg;

	public static Main getMain() {
		return main;
	}

	@Override
	public void onEnable() {
		// Must be set before Config and the command executor are created, since both read
		// Main.getMain() in their field initializers.
		main = this;
		cfg = new Config();
		loadCommands();
	}

	public Config getCfg() {
		return cfg;
	}

	void loadCommands() {
		getCommand("prestigelore").setExecutor(new PrestigeLoreCommand());
	}

	public int getPrestige(ItemStack is) {
		int prestige = 0;
		if (is != null) {
			if (is.hasItemMeta()) {
				ItemMeta im = is.getItemMeta();
				PersistentDataContainer container = im.getPersistentDataContainer();
				if (container.has(getCfg().prestigeKey, PersistentDataType.INTEGER)) {
					prestige = container.get(getCfg().prestigeKey, PersistentDataType.INTEGER);
				}
			}
		}
		return prestige;
	}

	public int getPrestige(Player player) {
		return getPrestige(player.getInventory().getItemInMainHand());
	}
}

/*
 * Loads config.yml from the plugin data folder, copying the bundled default first when the file is
 * missing, and exposes the prestige data key plus a lore template that falls back to a default
 * when unset.
 */
package me.solvino.prestigelore;

import java.io.File;

import org.bukkit.NamespacedKey;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

	Main main = Main.getMain();

	File f = new File(main.getDataFolder(), "config.yml");
	FileConfiguration fc;

	public NamespacedKey prestigeKey;
	public String loreString;

	public Config() {
		if (!f.exists()) {
			main.saveResource("config.yml", true);
		}
		fc = YamlConfiguration.loadConfiguration(f);
		load();
	}

	void load() {
		prestigeKey = new NamespacedKey(main, "prestige");
		loreString = fc.getString("lore-string", "&7Prestige:&e %prestige%");
	}

}

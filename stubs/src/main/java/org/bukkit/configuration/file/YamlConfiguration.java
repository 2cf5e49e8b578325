// Stand-in of the server's API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.values = new Yaml().load(Files.readString(file.toPath()));
		} catch (IOException e) {
			System.out.println(e);
		}
		return config;
	}
}

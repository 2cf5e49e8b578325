// Stand-in of the server's API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;

public class JavaPlugin {

	public static File pluginsFolder = new File("plugins");

	public Map<?, ?> description;
	Map<String, Command> commands = new HashMap<>();

	public void onEnable() {
	}

	public String getName() {
		return (String) description.get("name");
	}

	public File getDataFolder() {
		return new File(pluginsFolder, getName());
	}

	public void saveResource(String name, boolean replace) {
		getDataFolder().mkdirs();
		try {
			// The replace flag is ignored here, so an existing file is always overwritten, whereas
			// the library keeps the file when replace is false.
			Files.copy(getClass().getResourceAsStream("/" + name), new File(getDataFolder(), name).toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			System.out.println(e);
		}
	}

	public Command getCommand(String name) {
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
	}
}

// Stand-in of the server's API.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {

	Map<?, ?> values;

	public String getString(String path, String def) {
		// A value that is not a string gives def here, whereas the library returns its text form.
		return values != null && values.get(path) instanceof String value ? value : def;
	}
}

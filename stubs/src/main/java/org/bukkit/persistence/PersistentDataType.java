// Stand-in of the server's API.
package org.bukkit.persistence;

public record PersistentDataType<T>(Class<T> type) {

	public static final PersistentDataType<Integer> INTEGER = new PersistentDataType<>(Integer.class);
}

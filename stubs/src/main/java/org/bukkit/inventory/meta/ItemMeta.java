// Stand-in of the server's API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {

	PersistentDataContainer container = new PersistentDataContainer();
	List<String> lore = new ArrayList<>();

	public ItemMeta(ItemMeta meta) {
		if (meta != null) {
			container.putAll(meta.container);
			lore = meta.lore;
		}
	}

	public PersistentDataContainer getPersistentDataContainer() {
		return container;
	}

	public boolean hasLore() {
		return !lore.isEmpty();
	}

	public List<String> getLore() {
		// This gives an empty list when no lore is set, whereas the library gives null.
		return new ArrayList<>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = new ArrayList<>(lore);
	}
}

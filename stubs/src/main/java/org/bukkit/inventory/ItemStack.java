// Stand-in of the server's API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	Material type;
	ItemMeta meta;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		// This gives meta even for AIR, whereas the library gives null.
		return new ItemMeta(meta);
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = new ItemMeta(meta);
	}
}

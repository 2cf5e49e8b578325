// Stand-in of the server's API.
package org.bukkit;

public enum Material {
	AIR, DIAMOND_SWORD
}

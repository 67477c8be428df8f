// Stand-in of the server API.
package org.bukkit;

public enum Material {
	AIR, ARROW, BONE, GOLD_INGOT, IRON_INGOT, MOB_SPAWNER, SKULL_ITEM, STICK, TNT
}

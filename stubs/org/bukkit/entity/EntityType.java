// Stand-in of the server API.
package org.bukkit.entity;

public enum EntityType {
	ARROW, CREEPER, LIGHTNING, PRIMED_TNT, SKELETON
}

// Stand-in of the server API.
package org.bukkit.inventory;

public interface InventoryHolder {
}

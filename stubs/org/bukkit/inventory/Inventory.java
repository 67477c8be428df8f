// Stand-in of the server API.
package org.bukkit.inventory;

public interface Inventory {

	int getSize();
	String getName();
	ItemStack getItem(int slot);
	void setItem(int slot, ItemStack item);
}

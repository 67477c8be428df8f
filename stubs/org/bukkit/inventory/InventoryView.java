// Stand-in of the server API.
package org.bukkit.inventory;

/**
 * Concrete holder here; Bukkit's InventoryView is abstract.
 */
public class InventoryView {

	private final Inventory arriba, abajo;

	public InventoryView(Inventory arriba, Inventory abajo) { this.arriba = arriba; this.abajo = abajo; }

	public Inventory getTopInventory() { return arriba; }
	public Inventory getBottomInventory() { return abajo; }
}

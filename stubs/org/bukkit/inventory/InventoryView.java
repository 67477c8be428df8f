// Stand-in of the server API.
package org.bukkit.inventory;

public class InventoryView {

	private final Inventory arriba;

	public InventoryView(Inventory arriba) { this.arriba = arriba; }

	public Inventory getTopInventory() { return arriba; }
}

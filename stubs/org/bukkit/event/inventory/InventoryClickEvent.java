// Stand-in of the server API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.*;

public class InventoryClickEvent {

	private final HumanEntity jugador;
	private final InventoryView vista;
	private final int slot;
	private boolean cancelado;

	public InventoryClickEvent(HumanEntity jugador, InventoryView vista, int slot) {
		this.jugador = jugador;
		this.vista = vista;
		this.slot = slot;
	}

	public HumanEntity getWhoClicked() { return jugador; }
	public Inventory getInventory() { return vista.getTopInventory(); }
	public Inventory getClickedInventory() { return slot < getInventory().getSize() ? getInventory() : vista.getBottomInventory(); }
	public int getRawSlot() { return slot; }
	public int getSlot() { return slot < getInventory().getSize() ? slot : slot - getInventory().getSize(); }
	/**
	 * Always CONTAINER here; Bukkit reports the clicked slot's real type.
	 */
	public InventoryType.SlotType getSlotType() { return InventoryType.SlotType.CONTAINER; }
	public ItemStack getCurrentItem() { return getClickedInventory().getItem(getSlot()); }
	public boolean isCancelled() { return cancelado; }
	public void setCancelled(boolean cancelado) { this.cancelado = cancelado; }
}

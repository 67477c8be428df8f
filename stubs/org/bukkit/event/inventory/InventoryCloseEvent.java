// Stand-in of the server API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;

public class InventoryCloseEvent {

	private final HumanEntity jugador;

	/**
	 * Holds only the player; Bukkit's event also carries the closed view.
	 */
	public InventoryCloseEvent(HumanEntity jugador) { this.jugador = jugador; }

	public HumanEntity getPlayer() { return jugador; }
}

// Stand-in of the server API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent {

	private final Player jugador;
	private final Action accion;

	/**
	 * Only player and action; Bukkit's event also carries item and block.
	 */
	public PlayerInteractEvent(Player jugador, Action accion) {
		this.jugador = jugador;
		this.accion = accion;
	}

	public Player getPlayer() { return jugador; }
	public Action getAction() { return accion; }
}

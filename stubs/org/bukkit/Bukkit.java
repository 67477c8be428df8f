// Stand-in of the server API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;

import servidor.Servidor;

public final class Bukkit {

	public static Servidor servidor;

	public static Collection<? extends Player> getOnlinePlayers() { return servidor.jugadores.values(); }
	public static Player getPlayer(String nombre) { return servidor.jugadores.get(nombre); }
	public static PluginManager getPluginManager() { return servidor; }

	/**
	 * Ignores the holder and skips Bukkit's check that the size is a multiple of 9.
	 */
	public static Inventory createInventory(InventoryHolder dueno, final int tamano, final String titulo) {
		return new Inventory() {
			private final ItemStack[] items = new ItemStack[tamano];
			public int getSize() { return tamano; }
			public String getName() { return titulo; }
			public ItemStack getItem(int slot) { return items[slot]; }
			public void setItem(int slot, ItemStack item) { items[slot] = item; }
		};
	}
}

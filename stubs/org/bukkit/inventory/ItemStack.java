// Stand-in of the server API.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;

public class ItemStack {

	private final Material tipo;
	private ItemMeta meta;

	public ItemStack(Material tipo) { this.tipo = tipo; }
	/**
	 * Amount and damage are ignored, though Bukkit keeps both.
	 */
	public ItemStack(Material tipo, int cantidad, short dano) { this(tipo); }

	public Material getType() { return tipo; }
	public boolean hasItemMeta() { return meta != null; }
	/**
	 * Hands back the stored meta itself, where Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta() { return meta != null ? meta : new Meta(); }
	public boolean setItemMeta(ItemMeta meta) { this.meta = meta; return true; }

	private static class Meta implements SkullMeta {

		private String nombre, dueno;
		private List<String> lore;

		public boolean hasDisplayName() { return nombre != null; }
		public String getDisplayName() { return nombre; }
		public void setDisplayName(String nombre) { this.nombre = nombre; }
		public List<String> getLore() { return lore; }
		public void setLore(List<String> lore) { this.lore = lore; }
		public String getOwner() { return dueno; }
		public boolean setOwner(String dueno) { this.dueno = dueno; return true; }
	}
}

// Stand-in of the server API.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public interface Player extends HumanEntity, CommandSender {

	String getName();
	Location getLocation();
	World getWorld();
	ItemStack getItemInHand();
	void sendTitle(String titulo, String subtitulo);
	InventoryView openInventory(Inventory inventario);
	InventoryView getOpenInventory();
	void closeInventory();
}

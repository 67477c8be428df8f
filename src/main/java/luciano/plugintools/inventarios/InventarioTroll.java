/*
 * Drives a two-step chest menu: a 54-slot menu of online players' heads, then a 27-slot menu of
 * seven actions aimed at the chosen player. Clicking a head opens the second menu and stores a
 * Troll entry pairing the clicker with the target's name. Clicks in the second menu are routed by
 * slot to an action, which reads that entry to find the target. Both menus cancel every click, so
 * items can't be taken. An entry lasts only while a menu is open, since any inventory close
 * removes it, and each action closes the menu.
 */
package luciano.plugintools.inventarios;

import java.util.List;

import luciano.plugintools.PluginTools;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class InventarioTroll implements Listener {
	
	private PluginTools plugin;
	
	public InventarioTroll(PluginTools plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Online players are listed in iteration order, one head per slot from 0. Each head's owner is
	 * set to the player's name, which the click handler later reads back to pick the target.
	 */
	public void crearInventarioJugadores(Player jugador){

		FileConfiguration trollgui = plugin.getTrollgui();
		Inventory inv = Bukkit.createInventory(null, 54, ChatColor.translateAlternateColorCodes('&', trollgui.getString("Inventory.InventoryTrollPlayersName")));

		int i = 0;

		for(Player player:Bukkit.getOnlinePlayers()){

			ItemStack cabeza = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
			SkullMeta meta = (SkullMeta) cabeza.getItemMeta();
			meta.setOwner(player.getName());
			cabeza.setItemMeta(meta);
			
			inv.setItem(i, cabeza);

			i++;
			
			// The menu has 54 slots, so with 60 players online the loop stops after the 54th and
			// the last six get no head.
			if(i==54){
				break;
			}

		}

		jugador.openInventory(inv);

	}
	
	@EventHandler
	public void clickearInventarioJugadores(InventoryClickEvent event){

		FileConfiguration trollgui = plugin.getTrollgui();

		String titulo = ChatColor.translateAlternateColorCodes('&', trollgui.getString("Inventory.InventoryTrollPlayersName"));
		String tituloSinColor = ChatColor.stripColor(titulo);

		// The menu is recognised only by its title, with color codes stripped on both sides, so
		// any inventory whose plain name matches the configured name is handled here.
		if(!ChatColor.stripColor(event.getInventory().getName()).equals(tituloSinColor)){
			return;
		}

		// Clicks on empty or missing slots are cancelled too, so nothing can be placed into the
		// menu.
		if(event.getCurrentItem() == null){
			event.setCancelled(true);
			return;
		}

		if(event.getCurrentItem().getType() == Material.AIR || event.getSlotType() == null){
			event.setCancelled(true);
			return;
		}

		Player jugador = (Player) event.getWhoClicked();
		event.setCancelled(true);

		// Clicks in the player's own inventory below stay cancelled but open nothing; only the
		// heads above lead on.
		if(event.getClickedInventory().equals(jugador.getOpenInventory().getTopInventory())){
			SkullMeta meta = (SkullMeta) event.getCurrentItem().getItemMeta();
			String nombre = meta.getOwner();
			crearInventarioTrolleos(jugador, nombre);
		}

	}
	
	/**
	 * Slots 0 to 2 take their name and lore from the troll config, with '&' codes translated line
	 * by line; slots 3 to 6 have fixed names and no lore. These slot numbers are the ones
	 * clickearInventarioTrolleos switches on.
	 */
	public void crearInventarioTrolleos(Player jugador, String jugadorTrolleado){

		FileConfiguration trollgui = plugin.getTrollgui();
		Inventory inv = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', trollgui.getString("Inventory.TrollsInventoryName").replace("%player_troll%", jugadorTrolleado)));

		ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short)4);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', trollgui.getString("Creepers.name")));
		List<String> lore = trollgui.getStringList("Creepers.lore");
		// getStringList gives an empty list for an absent key, and the item then gets no lore
		// lines.
		for(int i=0; i<lore.size();i++){
			lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i)));
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		inv.setItem(0,item);


		item = new ItemStack(Material.BONE);
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', trollgui.getString("Skeleton.name")));
		lore = trollgui.getStringList("Skeleton.lore");
		for(int i=0; i<lore.size();i++){
			lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i)));
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		inv.setItem(1,item);

		item = new ItemStack(Material.ARROW);
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', trollgui.getString("LluviaFlecha.name")));
		lore = trollgui.getStringList("LluviaFlecha.lore");
		for(int i=0; i<lore.size();i++){
			lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i)));
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		inv.setItem(2,item);

		item = new ItemStack(Material.TNT);
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&cTNT"));
		item.setItemMeta(meta);
		inv.setItem(3,item);

		item = new ItemStack(Material.MOB_SPAWNER);
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&cRayo"));
		item.setItemMeta(meta);
		inv.setItem(4,item);

		item = new ItemStack(Material.GOLD_INGOT);
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&cFalso OP"));
		item.setItemMeta(meta);
		inv.setItem(5,item);

		item = new ItemStack(Material.IRON_INGOT);
		meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&cFalso Deop"));
		item.setItemMeta(meta);
		inv.setItem(6,item);

		// Opening this menu closes the head menu, which fires alCerrarInventario and clears any
		// entry this player had; the entry is stored only after that, so the new one survives.
		jugador.openInventory(inv);

		Troll troll = new Troll(jugadorTrolleado, jugador.getName());

		// If an entry already exists for this player, it is kept and the newly chosen target is
		// not recorded.
		if(plugin.jugadorEstaTrolleando(jugador.getName())){
			return;	
		}else{
			plugin.agregarTrolleo(troll);	
		}

	}
	
	@EventHandler
	public void clickearInventarioTrolleos(InventoryClickEvent event){

		Player jugador = (Player) event.getWhoClicked();

		// This runs for every inventory click made by a player with an entry.
		if(!plugin.jugadorEstaTrolleando(jugador.getName())){
			return;
		}

		// A head click that has just opened the troll menu was not made in it, so it fires nothing.
		if(!event.getInventory().equals(jugador.getOpenInventory().getTopInventory())){
			return;
		}

		if(event.getCurrentItem() == null){
			event.setCancelled(true);
			return;
		}

		if(event.getCurrentItem().getType() == Material.AIR || event.getSlotType() == null){
			event.setCancelled(true);
			return;
		}

		event.setCancelled(true);

		// The target is looked up by name on each click; if they went offline, the click stays
		// cancelled and the menu stays open.
		Troll troll = plugin.getTroll(jugador.getName());
		Player jugadorTrolleado = Bukkit.getPlayer(troll.getJugadorTrolleado());
		if(jugadorTrolleado == null){
			return;
		}
		
		
		// Raw slots 0 to 26 belong to the 27-slot menu, so raw slot N is the menu item at N. Each
		// getLocation call returns a fresh copy, which is why l is fetched again before every
		// offset: a target at x=10, z=20 gets creepers at x=11, x=9, z=21 and z=19.
		if(event.getRawSlot()==0){
			Location l = jugadorTrolleado.getLocation();
			double newC = l.getX()+1;
			l.setX(newC);
			jugadorTrolleado.getWorld().spawnEntity(l, EntityType.CREEPER);
			l = jugadorTrolleado.getLocation();
			newC = l.getX()-1;
			l.setX(newC);
			jugadorTrolleado.getWorld().spawnEntity(l, EntityType.CREEPER);
			l = jugadorTrolleado.getLocation();
			newC = l.getZ()+1;
			l.setZ(newC);
			jugadorTrolleado.getWorld().spawnEntity(l, EntityType.CREEPER);
			l = jugadorTrolleado.getLocation();
			newC = l.getZ()-1;
			l.setZ(newC);
			jugadorTrolleado.getWorld().spawnEntity(l, EntityType.CREEPER);
			l = jugadorTrolleado.getLocation();
			// Closing the menu also ends the entry through alCerrarInventario, so another action
			// needs the heads menu again.
			jugador.closeInventory();
			
		}


		// Four arrows go one block around the target, as with the creepers, then three share one
		// spot five blocks above the target's feet.
		if(event.getRawSlot()==2){
			Location l = jugadorTrolleado.getLocation();
			double newC = l.getX()+1;
			l.setX(newC);
			jugadorTrolleado.getWorld().spawnEntity(l, EntityType.ARROW);
			l = jugadorTrolleado.getLocation();
			newC = l.getX()-1;
			l.setX(newC);
			jugadorTrolleado.getWorld().spawnEntity(l, EntityType.ARROW);
			l = jugadorTrolleado.getLocation();
			newC = l.getZ()+1;
			l.setZ(newC);
			jugadorTrolleado.getWorld().spawnEntity(l, EntityType.ARROW);
			l = jugadorTrolleado.getLocation();
			newC = l.getZ()-1;
			l.setZ(newC);
			jugadorTrolleado.getWorld().spawnEntity(l, EntityType.ARROW);
			l = jugadorTrolleado.getLocation();
			newC = l.getY()+5;
			l.setY(newC);
			jugadorTrolleado.getWorld().spawnEntity(l, EntityType.ARROW);
			jugadorTrolleado.getWorld().spawnEntity(l, EntityType.ARROW);
			jugadorTrolleado.getWorld().spawnEntity(l, EntityType.ARROW);
			l = jugadorTrolleado.getLocation();
			jugador.closeInventory();
		}

		// Primed TNT is spawned at the target's feet.
		if(event.getRawSlot()==3){
			Location l = jugadorTrolleado.getLocation();
			jugadorTrolleado.getWorld().spawnEntity(l, EntityType.PRIMED_TNT);
			l = jugadorTrolleado.getLocation();
			jugador.closeInventory();

		}

		// Lightning strikes one block above the target's feet.
		if(event.getRawSlot()==4){
			Location l = jugadorTrolleado.getLocation();
			l.setY(l.getY()+1);
			jugadorTrolleado.getWorld().spawnEntity(l, EntityType.LIGHTNING);
			l = jugadorTrolleado.getLocation();
			jugador.closeInventory();
		}

		// Slots 5 and 6 only send the target a chat line styled as a server notice with their name
		// filled in; no operator status is changed.
		if(event.getRawSlot()==5){         
			jugadorTrolleado.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&o[Server: Opped %player_troll%]").replaceAll("%player_troll%", jugadorTrolleado.getName()));
			jugador.closeInventory();

		}

		if(event.getRawSlot()==6){

			jugadorTrolleado.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&o[Server: De-Opped %player_troll%]").replaceAll("%player_troll%", jugadorTrolleado.getName()));
			jugador.closeInventory();
		}


		// Six skeletons spawn at one spot four blocks above the target.
		if(event.getRawSlot()==1){
			Location l = jugadorTrolleado.getLocation();
			l.setY(l.getY()+4);
			jugadorTrolleado.getWorld().spawnEntity(l, EntityType.SKELETON);
			jugadorTrolleado.getWorld().spawnEntity(l, EntityType.SKELETON);
			jugadorTrolleado.getWorld().spawnEntity(l, EntityType.SKELETON);
			jugadorTrolleado.getWorld().spawnEntity(l, EntityType.SKELETON);
			jugadorTrolleado.getWorld().spawnEntity(l, EntityType.SKELETON);
			jugadorTrolleado.getWorld().spawnEntity(l, EntityType.SKELETON);
			l = jugadorTrolleado.getLocation();
			jugador.closeInventory();
		}

	}

	@EventHandler
	public void alCerrarInventario(InventoryCloseEvent event){

		// Any inventory close by a player with an entry removes it, whichever inventory was
		// closed.
		Player jugador = (Player) event.getPlayer();

		if(plugin.jugadorEstaTrolleando(jugador.getName())){
			plugin.removerTrolleo(jugador.getName());
		}

	}
	
}

/*
 * Handles a player right-clicking, in the air or on a block, while holding a stick whose display
 * name reads "Mostrar Title" once color codes are stripped. The player is then shown the
 * configured title and subtitle, with '&' color codes translated, and a note sound plays at their
 * position.
 */
package luciano.plugintools.eventos;

import luciano.plugintools.PluginTools;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Broadcast implements Listener {

	private PluginTools plugin;
	
	public Broadcast(PluginTools plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void clickPalo(PlayerInteractEvent event){

		final Player jugador = event.getPlayer();
		final Action action = event.getAction();
		
		if (!action.equals(Action.RIGHT_CLICK_BLOCK) && !action.equals(Action.RIGHT_CLICK_AIR)) {
			return;  
		}	
	
		final ItemStack item = jugador.getItemInHand();
		if(item==null || !item.hasItemMeta()){
			return;
		}

		final ItemMeta meta = item.getItemMeta();
		// Items without meta returned above, so meta is set here; the stick also needs a custom
		// name.
		if (!meta.hasDisplayName()||!item.getType().equals(Material.STICK)){
			return;
		}

		if(!ChatColor.stripColor(meta.getDisplayName()).equals("Mostrar Title")||!jugador.getItemInHand().equals(item)){
			return;
		}
		
		FileConfiguration config = plugin.getConfig();
		
		// Only the subtitle has %player% replaced with the clicker's name; the title is sent as
		// configured.
		jugador.sendTitle(ChatColor.translateAlternateColorCodes('&', config.getString("Title.title")), ChatColor.translateAlternateColorCodes('&', config.getString("Title.subtitle")).replaceAll("%player%", jugador.getName()));
		jugador.getWorld().playSound(jugador.getLocation(), Sound.NOTE_PLING, 10.0f, 1.8f);

	}
	
	
	
}

/*
 * Copies config.yml and trollgui.yml into the data folder when they are absent, loads the GUI
 * file, and hands itself to both listeners, which read the GUI settings and the troll map back
 * through the accessors here. Any player command, whatever its name, opens the player list through
 * the shared InventarioTroll.
 */
package luciano.plugintools;

import java.io.File;
import java.util.HashMap;

import luciano.plugintools.eventos.Broadcast;
import luciano.plugintools.inventarios.InventarioTroll;
import luciano.plugintools.inventarios.Troll;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/** Main class: registers the listeners, answers /troll and keeps the troll entries. */
public class PluginTools extends JavaPlugin {

	private FileConfiguration trollgui;
	private InventarioTroll inventarioTroll;
	/**
	 * Keyed by Troll.getJugador(), so a second entry for the same player replaces the first.
	 */
	private HashMap<String, Troll> trolleos = new HashMap<String, Troll>();

	@Override
	public void onEnable(){

		saveDefaultConfig();
		File archivo = new File(getDataFolder(), "trollgui.yml");
		if(!archivo.exists()){
			saveResource("trollgui.yml", false);
		}
		trollgui = YamlConfiguration.loadConfiguration(archivo);

		// Kept in a field so onCommand reaches the same instance that is registered as a listener.
		inventarioTroll = new InventarioTroll(this);
		Bukkit.getPluginManager().registerEvents(new Broadcast(this), this);
		Bukkit.getPluginManager().registerEvents(inventarioTroll, this);

	}

	@Override
	public boolean onCommand(CommandSender sender, Command comando, String label, String[] args){

		// Other senders get nothing, yet true is returned either way.
		if(sender instanceof Player){
			inventarioTroll.crearInventarioJugadores((Player) sender);
		}
		return true;

	}

	public FileConfiguration getTrollgui(){
		return trollgui;
	}

	public boolean jugadorEstaTrolleando(String jugador){
		return trolleos.containsKey(jugador);
	}

	public void agregarTrolleo(Troll troll){
		trolleos.put(troll.getJugador(), troll);
	}

	public Troll getTroll(String jugador){
		return trolleos.get(jugador);
	}

	public void removerTrolleo(String jugador){
		trolleos.remove(jugador);
	}

}

// Stand-in of the server API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private File carpeta;
	private FileConfiguration config;

	public void iniciar(File carpeta) { this.carpeta = carpeta; }
	public File getDataFolder() { return carpeta; }
	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command comando, String etiqueta, String[] args) { return false; }

	public FileConfiguration getConfig() {
		if (config == null) {
			// No defaults from the jar's config.yml are attached, unlike Bukkit's getConfig.
			config = YamlConfiguration.loadConfiguration(new File(carpeta, "config.yml"));
		}
		return config;
	}

	public void saveDefaultConfig() { saveResource("config.yml", false); }

	public void saveResource(String nombre, boolean reemplazar) {
		File destino = new File(carpeta, nombre);
		carpeta.mkdirs();
		try {
			// An existing file is skipped silently, where Bukkit logs a warning.
			if (reemplazar || !destino.exists()) {
				Files.copy(getClass().getResourceAsStream("/" + nombre), destino.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

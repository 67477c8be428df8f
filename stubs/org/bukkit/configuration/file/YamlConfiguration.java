// Stand-in of the server API.
package org.bukkit.configuration.file;

import java.io.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File archivo) {
		YamlConfiguration config = new YamlConfiguration();
		try (InputStream entrada = new FileInputStream(archivo)) {
			config.valores = new Yaml().load(entrada);
		} catch (IOException e) {
			// Bukkit instead logs the failure and returns an empty configuration.
			throw new UncheckedIOException(e);
		}
		return config;
	}
}

// Stand-in of the server API.
package org.bukkit.configuration.file;

import java.util.*;

/**
 * Keeps every list element, unlike Bukkit's getStringList, which skips non-strings and
 * non-wrappers.
 */
public abstract class FileConfiguration {

	protected Object valores;

	public String getString(String ruta) {
		return Objects.toString(buscar(ruta), null);
	}

	public List<String> getStringList(String ruta) {
		List<String> lista = new ArrayList<>();
		Object valor = buscar(ruta);
		for (Object linea : valor instanceof List ? (List<?>) valor : lista) {
			lista.add(String.valueOf(linea));
		}
		return lista;
	}

	private Object buscar(String ruta) {
		Object valor = valores;
		for (String parte : ruta.split("\\.")) {
			valor = valor instanceof Map ? ((Map<?, ?>) valor).get(parte) : null;
		}
		return valor;
	}
}

// Stand-in of the server API.
package org.bukkit;

public enum ChatColor {
	;

	public static String translateAlternateColorCodes(char codigo, String texto) {
		// Keeps the code letter's case, where Bukkit lowercases it.
		return texto.replaceAll("(?i)" + java.util.regex.Pattern.quote("" + codigo) + "(?=[0-9A-FK-OR])", "\u00A7");
	}

	public static String stripColor(String texto) {
		return texto.replaceAll("(?i)\u00A7[0-9A-FK-OR]", "");
	}
}

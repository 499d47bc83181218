package org.bukkit;

import java.util.regex.Pattern;

/** Stand-in for Bukkit's ChatColor. */
public enum ChatColor {
	DARK_AQUA, GRAY, RED, YELLOW, GOLD, STRIKETHROUGH;

	@Override
	public String toString() {
		return "\u00a7" + "37ce6m".charAt(ordinal());
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		// Capital codes stay capital; Bukkit lowercases them.
		return textToTranslate.replaceAll("(?i)" + Pattern.quote("" + altColorChar) + "([0-9a-fk-or])", "\u00a7$1");
	}
}

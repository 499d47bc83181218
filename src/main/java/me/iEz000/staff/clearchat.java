/*
 * Handles /clearchat: a permitted sender floods chat with blank lines, then each line of the
 * clearchat config list is broadcast with & colour codes translated and %player% set to the
 * sender's name.
 */
package me.iEz000.staff;

import me.iEz000.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class clearchat implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("clearchat")) {
			if (!sender.hasPermission("xcore.clearchat")) {
				sender.sendMessage(ChatColor.RED + "You don't have permission!");
				return true;
			}
			// 150 empty broadcasts scroll older messages out of each client's visible chat; an
			// empty config list leaves only the blanks.
			int i = 150;
			while (i > 0) { i--;
				Bukkit.broadcastMessage (""); }
			for (String msg : Main.config.getStringList("clearchat"))
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg).replaceAll("%player%", sender.getName()));
			return true;
		}
		return true;
	}
}

package me.iEz000.commands;

import me.iEz000.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Sends the sender each line of the config list named after the command. coords and rules are this
 * executor under their own names.
 */
public class help implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		for (String msg : Main.config.getStringList(cmd.getName()))
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
		return true;
	}
}

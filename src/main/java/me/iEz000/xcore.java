/*
 * Answers /xcore with a plugin information panel; a single reload argument gets a permission
 * message instead.
 */
package me.iEz000;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class xcore implements CommandExecutor {
	private static String author = "exampledev";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("xcore")) {
			// Any argument count other than exactly one, e.g. /xcore or /xcore a b, shows the
			// panel and returns true.
			if (args.length == 0 || args.length > 1) {
				sender.sendMessage(ChatColor.GRAY.toString() + ChatColor.STRIKETHROUGH + 
						"--*------------------------------*--");
				sender.sendMessage(ChatColor.YELLOW + "zCore: A HCF Core");
				sender.sendMessage(ChatColor.YELLOW + " Version: " + ChatColor.GOLD + "1.0.0");
				sender.sendMessage(ChatColor.YELLOW + " Author: " + ChatColor.GOLD + author);
				sender.sendMessage(ChatColor.GRAY + "  - " + ChatColor.GOLD + "More to come.");
				sender.sendMessage(ChatColor.GRAY.toString() + ChatColor.STRIKETHROUGH + 
						"--*------------------------------*--");
				return true;
			} 
			// With one argument, reload is refused for every sender, because no permission is
			// checked here.
			if (args[0].equalsIgnoreCase("reload")) {
				sender.sendMessage(ChatColor.RED + "You don't have permission!");
				return true;
			}
			// Any other single argument, e.g. /xcore info, shows the same panel but falls through
			// to return false, so Bukkit also prints the command's usage.
			sender.sendMessage(ChatColor.GRAY.toString() + ChatColor.STRIKETHROUGH + 
					"--*------------------------------*--");
			sender.sendMessage(ChatColor.YELLOW + "zCore: A HCF Core");
			sender.sendMessage(ChatColor.YELLOW + " Version: " + ChatColor.GOLD + "1.0.0");
			sender.sendMessage(ChatColor.YELLOW + " Author: " + ChatColor.GOLD + author);
			sender.sendMessage(ChatColor.GRAY + "  - " + ChatColor.GOLD + "More to come.");
			sender.sendMessage(ChatColor.GRAY.toString() + ChatColor.STRIKETHROUGH + 
					"--*------------------------------*--");
		}
		return false;
	}
}

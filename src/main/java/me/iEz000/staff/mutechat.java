/*
 * Toggles a server-wide chat lock through /lockchat and enforces it on chat events. The flag is
 * static, so the separate executor and listener instances that Main creates share one state, and
 * it is atomic because the chat event can fire off the main thread. Each toggle broadcasts the
 * matching config list with %player% set to the toggler.
 */
package me.iEz000.staff;

import java.util.concurrent.atomic.AtomicBoolean;

import me.iEz000.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class mutechat implements CommandExecutor, Listener {
	private static AtomicBoolean isChatLocked = new AtomicBoolean(false);
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String s, String[] strings) {
		if (command.getName().equalsIgnoreCase("lockchat")) {
			if (sender.hasPermission("xcore.lockchat")) {
				if (isChatLocked.get()) { 
					for (String msg : Main.config.getStringList("unmutechat")) {
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg).
								replaceAll("%player%", sender.getName()));
					}
					isChatLocked.getAndSet(false);
					return true; 
				}
				for (String msg : Main.config.getStringList("mutechat")) {
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg).
							replaceAll("%player%", sender.getName()));
				}
				isChatLocked.getAndSet(true);
				
				return true;
			} else {
				sender.sendMessage(ChatColor.RED + "You don't have permission!");
			}
		}
		// Also reached without permission; returning false makes Bukkit send the command's usage
		// text as well.
		return false;
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent event) {
		// Players with xcore.chatbypass still chat while locked; anyone else has the message
		// cancelled and privately gets the nopmutechat lines, with no %player% substitution.
		if (!isChatLocked.get() || (event.getPlayer().hasPermission("xcore.chatbypass"))) {
			return;
		}
			event.setCancelled(true);
			for (String msg: Main.config.getStringList("nopmutechat"))
				event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
}

/*
 * Cancels chat from players named in sc and sends it only to online players holding
 * xcore.staffchat.
 */
package me.iEz000.staff;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class staffchatListener implements Listener {
	// Names of the players who have staff chat on, toggled by /staffchat.
	public static ArrayList<String> sc = new ArrayList<String>();

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		if (sc.contains(e.getPlayer().getName())) {
			e.setCancelled(true);
			for (Player p : Bukkit.getServer().getOnlinePlayers()) {
				if (p.hasPermission("xcore.staffchat")) {
					// Only the prefix is colour-translated, so & codes in the typed message arrive
					// unchanged.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[Staff Chat] &a" + e.getPlayer().getName() + "&7: ") + e.getMessage());
				}
			}
		}
	}
}

/*
 * Replaces the server's own join and quit announcements with dark-aqua broadcasts, shown only for
 * players holding xcore.message; everyone else joins and leaves silently.
 */
package me.iEz000.events;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class joinmessage implements Listener {
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		if (e.getPlayer().hasPermission("xcore.message")) {
			Bukkit.broadcastMessage((ChatColor.DARK_AQUA + e.getPlayer().getDisplayName() + " join the game"));
		}
	}
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		if (e.getPlayer().hasPermission("xcore.message")) {
			Bukkit.broadcastMessage((ChatColor.DARK_AQUA + e.getPlayer().getDisplayName() + " left the game"));
		}
	}
	@EventHandler
	public void MsgJoin(PlayerJoinEvent e) {
		// Setting null suppresses the default announcement for every player, whatever their
		// permissions.
		e.setJoinMessage(null);
	}
	@EventHandler
	public void MsgLeave(PlayerQuitEvent e) {
		e.setQuitMessage(null);
	}
	
}

/*
 * Handles /staffchat by toggling the sender's name in the shared staffchatListener.sc collection
 * and telling the player whether staff chat is now enabled or disabled.
 */
package me.iEz000.staff;

import me.iEz000.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class staffchat implements CommandExecutor {
    private Main plugin;

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Console and other non-player senders are refused before the command name is checked,
        // since membership is keyed by player name.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Only players can use this command!");
            return true;
        }
        Player p = ((Player) sender);
        if (cmd.getName().equalsIgnoreCase("staffchat")) {
            if (p.hasPermission("xcore.staffchat")) {
                // A name already present means staff chat is on, so a second /staffchat removes it
                // and reports Disabled.
                if (staffchatListener.sc.contains(p.getName())) {
                    staffchatListener.sc.remove(p.getName());
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Staff Chat: &cDisabled"));
                    return true;
                }
                staffchatListener.sc.add(p.getName());
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Staff Chat: &aEnabled"));
                return true;
            }
            p.sendMessage(ChatColor.RED + "You don't have permission!");
            return true;
        }
        return false;
    }
}

/*
 * Bootstraps the plugin when the server enables it: binds seven commands to their executors, loads
 * config.yml into static fields that command and listener classes read when they run, prints a
 * console banner, and registers four event listeners. Commands are bound before the config loads,
 * which works because executors only read Main.config once a command runs.
 */
package me.iEz000;

import java.io.File;

import me.iEz000.commands.coords;
import me.iEz000.commands.help;
import me.iEz000.commands.rules;
import me.iEz000.events.joinmessage;
import me.iEz000.events.norain;
import me.iEz000.staff.clearchat;
import me.iEz000.staff.mutechat;
import me.iEz000.staff.staffchat;
import me.iEz000.staff.staffchatListener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public static FileConfiguration config;
	public static File conf;
	@Override
	public void onEnable() {
	     registerCommands();
	     config = getConfig();
         // Copying defaults and then saving writes any keys that the bundled config.yml has and
         // the data-folder copy lacks, so lists such as clearchat and mutechat exist on first run.
         config.options().copyDefaults(true);
         saveConfig();
	     Main.conf = new File(this.getDataFolder(), "config.yml");
	     this.getServer().getConsoleSender().
	     sendMessage(ChatColor.YELLOW + "-=================================-");
	     this.getServer().getConsoleSender().
	     sendMessage(ChatColor.YELLOW + "Plugin by exampledev has been enabled!.");
	     this.getServer().getConsoleSender().
	     sendMessage(ChatColor.YELLOW + "-=================================-");
	     Bukkit.getServer().getPluginManager().registerEvents(new staffchatListener(), this);
	     Bukkit.getServer().getPluginManager().registerEvents(new joinmessage(), this);
	     // This mutechat object is a different instance from the one bound to lockchat; the two
	     // agree only because the lock flag is static.
	     Bukkit.getServer().getPluginManager().registerEvents(new mutechat(), this);
	     Bukkit.getServer().getPluginManager().registerEvents(new norain(), this);
	}
	
	/**
	 * Each name must be declared in plugin.yml; otherwise getCommand returns null and enabling
	 * stops with an exception.
	 */
	private void registerCommands() {
		this.getCommand("xcore").setExecutor(new xcore());
		this.getCommand("help").setExecutor(new help());
		this.getCommand("coords").setExecutor(new coords());
		this.getCommand("rules").setExecutor(new rules());
		this.getCommand("clearchat").setExecutor(new clearchat());
		this.getCommand("lockchat").setExecutor(new mutechat());
		this.getCommand("staffchat").setExecutor(new staffchat());
	}
}

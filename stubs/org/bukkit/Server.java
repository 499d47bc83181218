package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for a Bukkit server and its plugin manager: enables the plug-in, then takes typed lines (README). */
public class Server {
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final CommandSender console = new CommandSender("CONSOLE", null);

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				server.type(line);
			} catch (Exception e) {
				server.console.sendMessage(e.toString());
			}
		}
	}

	@SuppressWarnings("unchecked")
	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
		for (String name : declared.keySet()) {
			commands.put(name, new Command(name, declared.get(name).getOrDefault("usage", "/" + name)));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		plugin.onEnable();
	}

	/**
	 * Typed lines: join NAME [PERMISSIONS], quit NAME, chat NAME TEXT (a leading slash runs a
	 * command), weather rain or clear; anything else is a console command.
	 */
	private void type(String line) throws ReflectiveOperationException {
		String[] words = line.split(" ", 3);
		if (words[0].equals("join")) {
			players.put(words[1], new Player(words[1], Arrays.asList(words.length > 2 ? words[2].split(" ") : new String[0])));
			PlayerJoinEvent event = new PlayerJoinEvent(players.get(words[1]), ChatColor.YELLOW + words[1] + " joined the game");
			callEvent(event);
			broadcastMessage(event.getJoinMessage());
		} else if (words[0].equals("quit")) {
			PlayerQuitEvent event = new PlayerQuitEvent(players.remove(words[1]), ChatColor.YELLOW + words[1] + " left the game");
			callEvent(event);
			broadcastMessage(event.getQuitMessage());
		} else if (words[0].equals("chat") && words[2].startsWith("/")) {
			dispatch(players.get(words[1]), words[2].substring(1));
		} else if (words[0].equals("chat")) {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(players.get(words[1]), words[2]);
			callEvent(event);
			broadcastMessage(event.isCancelled() ? null : "<" + words[1] + "> " + words[2]);
		} else if (words[0].equals("weather")) {
			WeatherChangeEvent event = new WeatherChangeEvent(words[1].equals("rain"));
			callEvent(event);
			console.sendMessage(event.isCancelled() ? "The weather stayed as it was" : "The weather changed to " + words[1]);
		} else {
			dispatch(console, line);
		}
	}

	private void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage(command == null ? "Unknown command." : ChatColor.RED + "An internal error occurred while attempting to perform this command");
		}
	}

	/**
	 * Handlers run in registration order with no priorities, and only public ones are found;
	 * Bukkit sorts by priority and also finds private handlers.
	 */
	private void callEvent(Object event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	/**
	 * The server is its own plugin manager here; Bukkit returns a separate object.
	 */
	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public void broadcastMessage(String message) {
		if (message != null) {
			for (Player player : players.values()) {
				player.sendMessage(message);
			}
			console.sendMessage(message);
		}
	}
}

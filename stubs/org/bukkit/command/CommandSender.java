package org.bukkit.command;

import java.util.Collection;

/** Stand-in for Bukkit's CommandSender: prints each message it gets. */
public class CommandSender {
	private final String name;
	private final Collection<String> permissions; // null: all, as the console has

	public CommandSender(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String name) {
		return permissions == null || permissions.contains(name);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}

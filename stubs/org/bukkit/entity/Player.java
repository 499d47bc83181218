package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's Player. */
public class Player extends CommandSender {
	public Player(String name, Collection<String> permissions) {
		super(name, permissions);
	}

	/**
	 * Fixed; Bukkit's can be changed.
	 */
	public String getDisplayName() {
		return getName();
	}
}

package org.bukkit.event.weather;

/** Stand-in for Bukkit's WeatherChangeEvent: to rain (true) or clear. */
public class WeatherChangeEvent {
	private final boolean to;
	private boolean cancelled;

	public WeatherChangeEvent(boolean to) {
		this.to = to;
	}

	public boolean toWeatherState() {
		return to;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}

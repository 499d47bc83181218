package me.iEz000.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class norain implements Listener {
	@EventHandler
	public void onWeather(WeatherChangeEvent e) {
		// Only a change to rain is cancelled; clear weather passes.
		if (e.toWeatherState()) {
			e.setCancelled(true);
		}
	}
}

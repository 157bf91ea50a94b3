/*
 * Describes one row of the weather table: its code, display name, list icon and GIF drawable ids,
 * and whether it is shown. Every constructor sets isShown to true except the five-argument one,
 * which takes it as a parameter. Fields that a constructor does not receive keep their defaults:
 * null for the name, 0 for the drawable ids.
 */
package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class WeatherItem extends CommonClass {
	public String weatherDescription;
	public String weatherName;
	public int weatherIcon;
	public int weatherGifIcon;
	public boolean isShown;

	public WeatherItem(String weatherDescription, int weatherIcon) {
		this.weatherDescription = weatherDescription;
		this.weatherIcon = weatherIcon;
		isShown = true;
	}

	public WeatherItem(String weatherDescription, String weatherName ,int weatherIcon) {
		this.weatherDescription = weatherDescription;
		this.weatherName = weatherName;
		this.weatherIcon = weatherIcon;
		isShown = true;
	}

	public WeatherItem(String weatherDescription, String weatherName ,int weatherIcon, int weatherGifIcon) {
		this.weatherDescription = weatherDescription;
		this.weatherName = weatherName;
		this.weatherIcon = weatherIcon;
		this.weatherGifIcon = weatherGifIcon;
		isShown = true;
	}
	/**
	 * Weather uses this form for its hidden alias entries, passing false.
	 */
	public WeatherItem(String weatherDescription, String weatherName ,int weatherIcon, int weatherGifIcon, boolean isShown) {
		this.weatherDescription = weatherDescription;
		this.weatherName = weatherName;
		this.weatherIcon = weatherIcon;
		this.weatherGifIcon = weatherGifIcon;
		this.isShown = isShown;
	}
}

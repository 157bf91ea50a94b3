/*
 * Keeps one shared table that maps weather codes to display names, list icons and animated GIF
 * drawables, plus the current WeatherModel, and answers lookups against that table. getInstance
 * creates the object lazily; the constructor reads the weather_status string array through
 * MyApp.get() and then builds the table, so the application object must exist before the first
 * call. Each lookup scans weatherList in order and returns the first item whose weatherDescription
 * equals the code. The no-argument overloads use data.code, which setData supplies.
 */
package com.dradalia.talsaro.network.model.weather;

import com.classnote.android.release.R;
import com.dradalia.talsaro.MyApp;

import java.util.ArrayList;

import util.StringHelper;

public class Weather {

	/**
	 * Codes with an entry of their own in the table, each registered as shown; lookups compare
	 * these strings exactly, case included.
	 */
	public static final String SUNNY = "sunny";
	public static final String PARTLY_CLOUDY = "partly_cloudy";
	public static final String MOSTLY_CLOUDY = "mostly_cloudy";
	public static final String OVERCAST = "overcast";
	public static final String SHOWER_RAIN = "shower_rain";
	public static final String SUNNY_AFTER_RAIN = "sunny_after_rain";
	public static final String RAIN = "rain";
	public static final String SNOW = "snow";
	public static final String MIXED_RAIN_SNOW = "mixed_rain_snow";
	public static final String THUNDERSTORM = "thunderstorm";
	public static final String FOG = "fog";
	public static final String HAIL = "hail";
	public static final String NONE = "none";

	/**
	 * Compound codes registered as hidden entries that reuse the name index and drawables of a
	 * base condition, so for example sunny_after_clouds reports the same name and icons as sunny.
	 */
	public static final String SUNNY_AFTER_CLOUDS = "sunny_after_clouds";
	public static final String BECOME_MORE_CLOUDY = "become_more_cloudy";
	public static final String RAIN_AFTER_CLOUDS = "rain_after_clouds";
	public static final String SNOW_AFTER_CLOUDS = "snow_after_clouds";
	public static final String RAIN_SNOW_AFTER_CLOUDS = "rain_snow_after_clouds";
	public static final String SUNNY_AFTER_RAIN_SNOW = "sunny_after_rain_snow";
	public static final String SUNNY_AFTER_SNOW = "sunny_after_snow";

	/**
	 * Holds 20 items after getWeatherList runs: 13 shown, then 7 hidden. Lookups return the first
	 * match, so the order of entries decides which item wins for a code.
	 */
	public ArrayList<WeatherItem> weatherList = new ArrayList<>();

	public WeatherModel data;

	/**
	 * getWeatherList reads indexes 0 to 12, so the resource array needs at least 13 entries, or
	 * building the table throws ArrayIndexOutOfBoundsException.
	 */
	public String[] weatherNameList;

	/**
	 * Set on the first getInstance call; because it is public and static, code that assigns it
	 * directly changes what every later getInstance call returns.
	 */
	public static Weather instance;

	public static final int REQUEST_WEATHER         = 400;
	public static final int REQUEST_OK              = 401;
	public static final int REQUEST_CANCEL          = 402;

	/**
	 * Only the first call runs the constructor and its resource read; every later call returns the
	 * same object.
	 */
	public static Weather getInstance(){
		if(instance == null){
			instance = new Weather();
		}
		return instance;
	}

	public WeatherModel getData() {
		return data;
	}

	public void setData(WeatherModel data) {
		this.data = data;
	}

	/**
	 * Returns "" both when no data is set and when its code is null per StringHelper.isNull.
	 */
	public String getWeatherCode(){
		if(data != null && !StringHelper.isNull(data.code)){
			return data.code;
		}
		return "";
	}

	/**
	 * Returns -1 when the table is empty, when StringHelper.isNull rejects the code or when
	 * nothing matches. For example, "rain" gives weather_rain, while "rain_after_clouds" gives
	 * weather_shower_rain from its hidden entry.
	 */
	public int getWeatherIconRes(String weatherCode){
		if(!weatherList.isEmpty() && !StringHelper.isNull(weatherCode)){
			for(WeatherItem weatherItem : weatherList){
				if(weatherItem.weatherDescription.equals(weatherCode)){
					return weatherItem.weatherIcon;
				}
			}
		}
		return -1;
	}


	/**
	 * Unlike the overload, this does not check data.code with StringHelper.isNull; a null code
	 * simply matches no item and gives -1.
	 */
	public int getWeatherIconRes(){
		if(!weatherList.isEmpty() && data != null){
			for(WeatherItem weatherItem : weatherList){
				if(weatherItem.weatherDescription.equals(data.code)){
					return weatherItem.weatherIcon;
				}
			}
		}
		return -1;
	}

	/**
	 * Returns "" when nothing matches. Hidden aliases share names: "rain_after_clouds" returns
	 * weatherNameList[5], the same text as "rain".
	 */
	public String getWeatherName(String weatherCode){
		if(!weatherList.isEmpty() && !StringHelper.isNull(weatherCode)){
			for(WeatherItem weatherItem : weatherList){
				if(weatherItem.weatherDescription.equals(weatherCode)){
					return weatherItem.weatherName;
				}
			}
		}
		return "";
	}

	/**
	 * Gives "" when data is null; a null data.code matches no item, because each item's
	 * description is the receiver of equals.
	 */
	public String getWeatherName(){
		if(!weatherList.isEmpty() && data != null){
			for(WeatherItem weatherItem : weatherList){
				if(weatherItem.weatherDescription.equals(data.code)){
					return weatherItem.weatherName;
				}
			}
		}
		return "";
	}

	/**
	 * The entry for "none" is built without a GIF, so this returns 0 for it, not the -1 used for
	 * an unknown code.
	 */
	public int getWeatherGIFRes(String weatherCode){
		if(!weatherList.isEmpty() && !StringHelper.isNull(weatherCode)){
			for(WeatherItem weatherItem : weatherList){
				if(weatherItem.weatherDescription.equals(weatherCode)){
					return weatherItem.weatherGifIcon;
				}
			}
		}
		return -1;
	}

	/**
	 * Returns the item held in the table itself, not a copy, so changes to it show up in later
	 * lookups until getWeatherList rebuilds the table; null when nothing matches.
	 */
	public WeatherItem getWeatherItem(String weatherCode){
		if(!weatherList.isEmpty() && !StringHelper.isNull(weatherCode)){
			for(WeatherItem weatherItem : weatherList){
				if(weatherItem.weatherDescription.equals(weatherCode)){
					return weatherItem;
				}
			}
		}
		return null;
	}

	public ArrayList<WeatherItem> getWeatherList(){
		// Clearing first lets repeated calls rebuild the table without doing any duplicate
		// entries; the list returned is the same object the lookups scan.
		weatherList.clear();
		weatherList.add(new WeatherItem(SUNNY, weatherNameList[0], R.drawable.weather_sunny, R.drawable.gif_sunny));
		weatherList.add(new WeatherItem(PARTLY_CLOUDY, weatherNameList[1], R.drawable.weather_partly_cloudy, R.drawable.gif_partly_cloudy));
		weatherList.add(new WeatherItem(MOSTLY_CLOUDY, weatherNameList[2], R.drawable.weather_mostly_cloudy, R.drawable.gif_mostly_cloudy));
		weatherList.add(new WeatherItem(OVERCAST, weatherNameList[3], R.drawable.weather_overcast, R.drawable.gif_overcast));
		weatherList.add(new WeatherItem(SHOWER_RAIN, weatherNameList[4], R.drawable.weather_shower_rain, R.drawable.gif_shower_rain));
		weatherList.add(new WeatherItem(RAIN, weatherNameList[5], R.drawable.weather_rain, R.drawable.gif_rain));
		weatherList.add(new WeatherItem(SUNNY_AFTER_RAIN, weatherNameList[6], R.drawable.weather_sunny_after_rain, R.drawable.gif_sunny_after_rain));
		weatherList.add(new WeatherItem(SNOW, weatherNameList[7], R.drawable.weather_snow, R.drawable.gif_snow));
		weatherList.add(new WeatherItem(MIXED_RAIN_SNOW, weatherNameList[8], R.drawable.weather_mixed_rain_snow, R.drawable.gif_mixed_rain_snow));
		weatherList.add(new WeatherItem(THUNDERSTORM, weatherNameList[9], R.drawable.weather_thunderstorm, R.drawable.gif_thunderstorm));
		weatherList.add(new WeatherItem(FOG, weatherNameList[10], R.drawable.weather_fog, R.drawable.gif_fog));
		weatherList.add(new WeatherItem(HAIL, weatherNameList[11], R.drawable.weather_hail, R.drawable.gif_hail));
		// Built with the three-argument constructor, so weatherGifIcon stays at its default of 0.
		weatherList.add(new WeatherItem(NONE,  weatherNameList[12], R.drawable.none));

		// The false flag marks these aliases as hidden, so a caller can list only shown items
		// while the lookups still resolve these codes.
		weatherList.add(new WeatherItem(SUNNY_AFTER_CLOUDS, weatherNameList[0], R.drawable.weather_sunny, R.drawable.gif_sunny, false));
		weatherList.add(new WeatherItem(BECOME_MORE_CLOUDY, weatherNameList[3], R.drawable.weather_overcast, R.drawable.gif_overcast, false));
		weatherList.add(new WeatherItem(RAIN_AFTER_CLOUDS, weatherNameList[5], R.drawable.weather_shower_rain, R.drawable.gif_rain, false));
		weatherList.add(new WeatherItem(SNOW_AFTER_CLOUDS, weatherNameList[7], R.drawable.weather_snow, R.drawable.gif_snow, false));
		weatherList.add(new WeatherItem(SUNNY_AFTER_SNOW, weatherNameList[7], R.drawable.weather_snow, R.drawable.gif_snow, false));
		weatherList.add(new WeatherItem(RAIN_SNOW_AFTER_CLOUDS, weatherNameList[8], R.drawable.weather_mixed_rain_snow, R.drawable.gif_mixed_rain_snow, false));
		weatherList.add(new WeatherItem(SUNNY_AFTER_RAIN_SNOW, weatherNameList[8], R.drawable.weather_mixed_rain_snow, R.drawable.gif_mixed_rain_snow, false));

		return weatherList;
	}

	public Weather() {
		// This must run before getWeatherList, which indexes into weatherNameList.
		weatherNameList = MyApp.get().getResources().getStringArray(R.array.weather_status);
		getWeatherList();
	}
}

/*
 * Process-wide catalog that maps weather codes to a display name, a static icon and an optional
 * animated icon, and that holds the current WeatherModel. getInstance builds the catalog once,
 * filling weatherList from a string array resource and drawable ids. Every lookup then scans that
 * list for the item whose weatherDescription equals the code. The codes after NONE reuse the names
 * and images of earlier entries. setData stores the model that the parameterless getters read.
 */
package com.dradalia.talsaro.presentation.weather;

import com.talsaro.common.ext.ViewUtils;
import com.talsaro.data.model.weather.WeatherItem;
import com.talsaro.data.model.weather.WeatherModel;
import com.dradalia.talsaro.ArrayResourceIds;
import com.dradalia.talsaro.DrawableResourceIds;

import java.util.ArrayList;

import util.StringHelper;

public final class WeatherCatalog {
  public static final String SUNNY = "sunny";

  public static final String PARTLY_CLOUDY = "partly_cloudy";

  public static final String MOSTLY_CLOUDY = "mostly_cloudy";

  public static final String OVERCAST = "overcast";

  public static final String SHOWER_RAIN = "shower_rain";

  public static final String RAIN = "rain";

  public static final String SUNNY_AFTER_RAIN = "sunny_after_rain";

  public static final String SNOW = "snow";

  public static final String MIXED_RAIN_SNOW = "mixed_rain_snow";

  public static final String THUNDERSTORM = "thunderstorm";

  public static final String FOG = "fog";

  public static final String HAIL = "hail";

  public static final String YELLOW_SAND = "yellow_sand";

  public static final String NONE = "none";

  public static final String SUNNY_AFTER_CLOUDS = "sunny_after_clouds";

  public static final String BECOME_MORE_CLOUDY = "become_more_cloudy";

  public static final String RAIN_AFTER_CLOUDS = "rain_after_clouds";

  public static final String SNOW_AFTER_CLOUDS = "snow_after_clouds";

  public static final String RAIN_SNOW_AFTER_CLOUDS = "rain_snow_after_clouds";

  public static final String SUNNY_AFTER_SNOW = "sunny_after_snow";

  public static final String SUNNY_AFTER_RAIN_SNOW = "sunny_after_rain_snow";

  public static final int REQUEST_WEATHER = 400;

  public static final int REQUEST_OK = 401;

  public static final int REQUEST_CANCEL = 402;

  /**
   * The current weather, which stays null until setData is called; while it is null,
   * getWeatherCode returns "", getWeatherIconRes() returns 0 and getWeatherName() returns "".
   */
  public WeatherModel data;

  public ArrayList<WeatherItem> weatherList;

  public String[] weatherNameList;

  /**
   * Stays null until the first getInstance call; after that, every call returns the same object.
   */
  public static WeatherCatalog instance = null;

  public static WeatherCatalog getInstance() {
    if (instance == null) {
      WeatherCatalog catalog = new WeatherCatalog();
      // The list is built before the instance is stored, so lookups reached through getInstance
      // never see a null weatherList.
      catalog.buildWeatherList();
      instance = catalog;
    }
    return instance;
  }

  public final void buildWeatherList() {
    // The resource array must hold at least 14 names, at indices 0 through 13; a shorter array
    // makes the lines below throw ArrayIndexOutOfBoundsException.
    weatherNameList = ViewUtils.getStringArray(ArrayResourceIds.weather_status);
    // An existing list is reused and cleared in place, so a reference that a caller got earlier
    // from getWeatherList sees the new contents.
    if (weatherList == null) {
      weatherList = new ArrayList<WeatherItem>();
    } else {
      weatherList.clear();
    }
    weatherList.add(new WeatherItem(SUNNY, weatherNameList[0], DrawableResourceIds.weather_sunny, Integer.valueOf(DrawableResourceIds.gif_sunny)));
    weatherList.add(new WeatherItem(PARTLY_CLOUDY, weatherNameList[1], DrawableResourceIds.weather_partly_cloudy, Integer.valueOf(DrawableResourceIds.gif_partly_cloudy)));
    weatherList.add(new WeatherItem(MOSTLY_CLOUDY, weatherNameList[2], DrawableResourceIds.weather_mostly_cloudy, Integer.valueOf(DrawableResourceIds.gif_mostly_cloudy)));
    weatherList.add(new WeatherItem(OVERCAST, weatherNameList[3], DrawableResourceIds.weather_overcast, Integer.valueOf(DrawableResourceIds.gif_overcast)));
    weatherList.add(new WeatherItem(SHOWER_RAIN, weatherNameList[4], DrawableResourceIds.weather_shower_rain, Integer.valueOf(DrawableResourceIds.gif_shower_rain)));
    weatherList.add(new WeatherItem(RAIN, weatherNameList[5], DrawableResourceIds.weather_rain, Integer.valueOf(DrawableResourceIds.gif_rain)));
    weatherList.add(new WeatherItem(SUNNY_AFTER_RAIN, weatherNameList[6], DrawableResourceIds.weather_sunny_after_rain, Integer.valueOf(DrawableResourceIds.gif_sunny_after_rain)));
    weatherList.add(new WeatherItem(SNOW, weatherNameList[7], DrawableResourceIds.weather_snow, Integer.valueOf(DrawableResourceIds.gif_snow)));
    weatherList.add(new WeatherItem(MIXED_RAIN_SNOW, weatherNameList[8], DrawableResourceIds.weather_mixed_rain_snow, Integer.valueOf(DrawableResourceIds.gif_mixed_rain_snow)));
    weatherList.add(new WeatherItem(THUNDERSTORM, weatherNameList[9], DrawableResourceIds.weather_thunderstorm, Integer.valueOf(DrawableResourceIds.gif_thunderstorm)));
    weatherList.add(new WeatherItem(FOG, weatherNameList[10], DrawableResourceIds.weather_fog, Integer.valueOf(DrawableResourceIds.gif_fog)));
    weatherList.add(new WeatherItem(HAIL, weatherNameList[11], DrawableResourceIds.weather_hail, Integer.valueOf(DrawableResourceIds.gif_hail)));
    // YELLOW_SAND gets a null animated icon, and NONE uses the three-argument constructor, which
    // takes no animated icon.
    weatherList.add(new WeatherItem(YELLOW_SAND, weatherNameList[12], DrawableResourceIds.weather_yellow_sand, null));
    weatherList.add(new WeatherItem(NONE, weatherNameList[13], DrawableResourceIds.none));

    // These seven codes reuse an earlier entry's name and images and pass false as a fifth
    // argument. For example, RAIN_AFTER_CLOUDS shows the name at weatherNameList[5], the
    // shower-rain icon and the rain animation. The finished list holds 21 items, and these codes
    // are found by lookups like any other.
    weatherList.add(new WeatherItem(SUNNY_AFTER_CLOUDS, weatherNameList[0], DrawableResourceIds.weather_sunny, Integer.valueOf(DrawableResourceIds.gif_sunny), false));
    weatherList.add(new WeatherItem(BECOME_MORE_CLOUDY, weatherNameList[3], DrawableResourceIds.weather_overcast, Integer.valueOf(DrawableResourceIds.gif_overcast), false));
    weatherList.add(new WeatherItem(RAIN_AFTER_CLOUDS, weatherNameList[5], DrawableResourceIds.weather_shower_rain, Integer.valueOf(DrawableResourceIds.gif_rain), false));
    weatherList.add(new WeatherItem(SNOW_AFTER_CLOUDS, weatherNameList[7], DrawableResourceIds.weather_snow, Integer.valueOf(DrawableResourceIds.gif_snow), false));
    weatherList.add(new WeatherItem(SUNNY_AFTER_SNOW, weatherNameList[7], DrawableResourceIds.weather_snow, Integer.valueOf(DrawableResourceIds.gif_snow), false));
    weatherList.add(new WeatherItem(RAIN_SNOW_AFTER_CLOUDS, weatherNameList[8], DrawableResourceIds.weather_mixed_rain_snow, Integer.valueOf(DrawableResourceIds.gif_mixed_rain_snow), false));
    weatherList.add(new WeatherItem(SUNNY_AFTER_RAIN_SNOW, weatherNameList[8], DrawableResourceIds.weather_mixed_rain_snow, Integer.valueOf(DrawableResourceIds.gif_mixed_rain_snow), false));
  }

  public WeatherModel getData() {
    return data;
  }

  public void setData(WeatherModel data) {
    this.data = data;
  }

  /**
   * Returns "" when no model is set or when StringHelper.isNull rejects the model's code.
   */
  public String getWeatherCode() {
    return (data != null && !StringHelper.isNull(data.code)) ? data.code : "";
  }

  public ArrayList<WeatherItem> getWeatherList() {
    // Rebuilds the list on every call, so the names are read from resources again and the same
    // list object is returned, cleared and refilled.
    buildWeatherList();
    return weatherList;
  }

  /**
   * A linear scan that returns the first item whose weatherDescription equals code; since all 21
   * codes differ, at most one item matches. A code that StringHelper.isNull rejects, or one that
   * is not in the list, yields null.
   */
  public WeatherItem getWeatherItem(String code) {
    if (!weatherList.isEmpty() && !StringHelper.isNull(code)) {
      for (WeatherItem item : weatherList) {
        if (item.weatherDescription.equals(code)) {
          return item;
        }
      }
    }
    return null;
  }

  public int getWeatherIconRes() {
    // Matches on data.code instead of an argument; if data.code is null, the equals test fails for
    // every item and 0 is returned.
    if (!weatherList.isEmpty() && data != null) {
      for (WeatherItem item : weatherList) {
        if (item.weatherDescription.equals(data.code)) {
          return item.weatherIcon;
        }
      }
    }
    return 0;
  }

  /**
   * Uses the same scan on the given code: "rain_after_clouds" yields weather_shower_rain, and an
   * unknown code yields 0.
   */
  public int getWeatherIconRes(String code) {
    if (!weatherList.isEmpty() && !StringHelper.isNull(code)) {
      for (WeatherItem item : weatherList) {
        if (item.weatherDescription.equals(code)) {
          return item.weatherIcon;
        }
      }
    }
    return 0;
  }

  /**
   * Returns the matching item's animated icon, which is null for YELLOW_SAND; a rejected or
   * unknown code returns 0 instead, boxed as an Integer.
   */
  public Integer getWeatherGIFRes(String code) {
    if (!weatherList.isEmpty() && !StringHelper.isNull(code)) {
      for (WeatherItem item : weatherList) {
        if (item.weatherDescription.equals(code)) {
          return item.weatherGifIcon;
        }
      }
    }
    return 0;
  }

  public String getWeatherName() {
    if (!weatherList.isEmpty() && data != null) {
      for (WeatherItem item : weatherList) {
        if (item.weatherDescription.equals(data.code)) {
          return item.weatherName;
        }
      }
    }
    return "";
  }

  /**
   * For example, getWeatherName("snow_after_clouds") returns weatherNameList[7], the same name as
   * "snow"; an unknown code returns "".
   */
  public String getWeatherName(String code) {
    if (!weatherList.isEmpty() && !StringHelper.isNull(code)) {
      for (WeatherItem item : weatherList) {
        if (item.weatherDescription.equals(code)) {
          return item.weatherName;
        }
      }
    }
    return "";
  }
}

package com.talsaro.data.model.weather;

import com.talsaro.data.model.common.CommonClass;

/**
 * The weather item.
 */
public class WeatherItem extends CommonClass
{
    /**
     * The icon of weather.
     */
    public int weatherIcon;

    /**
     * The text of weather.
     */
    public String weatherDescription;

    /**
     * The weather name.
     */
    public String weatherName = "";

    /**
     * The icon of gif weather item.
     */
    public Integer weatherGifIcon;

    /**
     * true:  show item in weather list
     * false : hide item in weather list
     */
    public boolean isShown = true;

    /**
     * WeatherItem constructor
     * @param weatherDescription text
     * @param weatherIcon icon
     */
    public WeatherItem( String weatherDescription, int weatherIcon )
    {
        // weatherName keeps its default "" and weatherGifIcon stays null unless a longer
        // constructor sets them.
        this.weatherDescription = weatherDescription;
        this.weatherIcon        = weatherIcon;
    }

    /**
     * WeatherItem constructor
     * @param weatherDescription text
     * @param weatherName name
     * @param weatherIcon icon
     */
    public WeatherItem( String weatherDescription, String weatherName, int weatherIcon )
    {
        // Chains to the shorter constructor, then overrides the default empty name.
        this( weatherDescription, weatherIcon );
        this.weatherName = weatherName;
    }

    /**
     * WeatherItem constructor
     * @param weatherDescription text
     * @param weatherName name
     * @param weatherIcon icon
     * @param weatherGifIcon gif icon
     */
    public WeatherItem( String weatherDescription, String weatherName, int weatherIcon, Integer weatherGifIcon )
    {
        // weatherGifIcon is an Integer, so null can mean the item has no gif icon.
        this( weatherDescription, weatherName, weatherIcon );
        this.weatherGifIcon = weatherGifIcon;
    }

    /**
     * WeatherItem constructor
     * @param weatherDescription text
     * @param weatherName name
     * @param weatherIcon icon
     * @param weatherGifIcon gif icon
     * @param isShown false: hide item in weather list
     */
    public WeatherItem( String weatherDescription, String weatherName, int weatherIcon, Integer weatherGifIcon, boolean isShown )
    {
        // Every earlier field is set through the chain, and only the visibility flag changes here;
        // the shorter constructors always leave isShown true.
        this( weatherDescription, weatherName, weatherIcon, weatherGifIcon );
        this.isShown = isShown;
    }
}

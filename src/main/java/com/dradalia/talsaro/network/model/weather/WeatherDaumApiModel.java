/*
 * Holds the weather data for one region: the region itself, short-term, weekly and village-level
 * forecasts (the last two also as lists) and air pollution. Each field is marked with ApiField for
 * the project's serialization layer.
 */
package com.dradalia.talsaro.network.model.weather;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

public class WeatherDaumApiModel extends CommonClass {
    @ApiField
    public RegionModel region;

    @ApiField
    public ShortTermForecastModel shortTermForecast;

    @ApiField
    public WeeklyForecastModel weeklyForecast;

    @ApiField
    public VillageWeatherModel villageWeather;

    @ApiField
    public ArrayList<VillageWeatherModel> villageWeathers;

    @ApiField
    public ArrayList<WeeklyForecastModel> weeklyForecasts;

    @ApiField
    public AirPollution airPollution;


}

/*
 * Weather values for one region and forecast slot: rainfall and its probability, snowfall,
 * humidity, temperature with daily maximum and minimum, wind, wave height and icon data. Every
 * field is a String, so none are parsed or checked here.
 */
package com.dradalia.talsaro.network.model.weather;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class VillageWeatherModel extends CommonClass {
    @ApiField
    public String regionCode;

    @ApiField
    public String localForecastId;

    @ApiField
    public String announceTime;

    @ApiField
    public String applyTime;

    @ApiField
    public String rainfall;

    @ApiField
    public String rainfallProbability;

    @ApiField
    public String snowfall;

    @ApiField
    public String humidity;

    @ApiField
    public String temperature;

    @ApiField
    public String dailyAccumulationRainfall;

    @ApiField
    public String windSpeed;

    @ApiField
    public String windDirectionName;

    @ApiField
    public String windDirectionCode;

    @ApiField
    public String waveHeight;

    @ApiField
    public String weatherDescription;

    @ApiField
    public String weatherIconName;

    @ApiField
    public String weatherIconCode;

    /**
     * A Yn text flag, not a boolean.
     */
    @ApiField
    public String weatherIconNightYn;

    @ApiField
    public String maximumTemperature;

    @ApiField
    public String minimumTemperature;

}

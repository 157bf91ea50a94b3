/*
 * Weekly forecast entry for one region code, with matching morning (am) and afternoon (pm) fields
 * for description, temperature, rainfall probability and icon name and code. Every value,
 * temperatures and probabilities included, is held as a String, so any number has to be parsed by
 * the caller. It also carries an id plus announce and apply times.
 */
package com.dradalia.talsaro.network.model.weather;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class WeeklyForecastModel extends CommonClass {
    @ApiField
    public String  regionCode;
    @ApiField
    public String pmWeatherDescription;
    @ApiField
    public String pmTemperature;
    @ApiField
    public String pmRainfallProbability;
    @ApiField
    public String pmWeatherIconName;
    @ApiField
    public String pmWeatherIconCode;
    @ApiField
    public String amWeatherDescription;
    @ApiField
    public String amTemperature;
    @ApiField
    public String amRainfallProbability;
    @ApiField
    public String amWeatherIconName;
    @ApiField
    public String amWeatherIconCode;
    @ApiField
    public String weeklyForecastId;
    @ApiField
    public String announceTime;
    @ApiField
    public String applyTime;
}

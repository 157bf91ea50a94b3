/*
 * Short-term forecast for one region: announce and apply times, rainfall, temperatures, humidity,
 * wind, sunrise and sunset, thunderbolt flag and weather icon data, plus three sets of icon names,
 * codes and descriptions suffixed 1HR, 2HR and 3HR. All values are Strings, so numbers and Yn
 * flags must be parsed by the caller.
 */
package com.dradalia.talsaro.network.model.weather;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class ShortTermForecastModel extends CommonClass {
    @ApiField
    public String regionCode;

    @ApiField
    public String regionName;

    @ApiField
    public String kmaAnnounceDate;

    @ApiField
    public String rainfall;

    @ApiField
    public String announceTime;

    @ApiField
    public String applyTime;

    @ApiField
    public String dailyAccumulationRainfall;

    @ApiField
    public String temperature;

    @ApiField
    public String feelingTemperature;

    @ApiField
    public String weatherDescription;

    @ApiField
    public String weatherIconName;

    @ApiField
    public String weatherIconCode;

    /**
     * Night and thunderbolt flags are Yn text, not booleans, so compare them as strings.
     */
    @ApiField
    public String weatherIconNightYn;

    @ApiField
    public String humidity;

    @ApiField
    public String windSpeed;

    @ApiField
    public String windDirectionName;

    @ApiField
    public String windDirectionCode;

    @ApiField
    public String temperatureComparedToYesterday;

    @ApiField
    public String sunriseTime;

    @ApiField
    public String sunsetTime;

    @ApiField
    public String thunderboltYn;

    /**
     * The suffixed fields come in matching triples: name, code and description sharing 1HR, 2HR or
     * 3HR.
     */
    @ApiField
    public String weatherIconName1HR;

    @ApiField
    public String weatherIconName2HR;

    @ApiField
    public String weatherIconName3HR;

    @ApiField
    public String weatherIconCode1HR;

    @ApiField
    public String weatherIconCode2HR;

    @ApiField
    public String weatherIconCode3HR;

    @ApiField
    public String weatherDescription1HR;

    @ApiField
    public String weatherDescription2HR;

    @ApiField
    public String weatherDescription3HR;

}

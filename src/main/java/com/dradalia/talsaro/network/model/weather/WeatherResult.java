/*
 * Top-level wrapper whose result field holds the WeatherList of region weather.
 */
package com.dradalia.talsaro.network.model.weather;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class WeatherResult extends CommonClass {
    @ApiField
    public WeatherList result;
}

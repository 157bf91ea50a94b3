/*
 * Groups several region weather results: the same-region one, the delegate-region one and a single
 * general result, each as one object, plus lists of same-region results and general results.
 * WeatherResult.result holds an instance.
 */
package com.dradalia.talsaro.network.model.weather;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

public class WeatherList extends CommonClass {
    @ApiField
    public WeatherDaumApiModel sameRegionWeather;

    @ApiField
    public WeatherDaumApiModel delegateRegionWeather;

    @ApiField
    public WeatherDaumApiModel weather;

    @ApiField
    public ArrayList<WeatherDaumApiModel> sameRegionWeathers;

    @ApiField
    public ArrayList<WeatherDaumApiModel> weathers;


}

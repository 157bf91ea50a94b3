/*
 * Weather response holding a single code string mapped by Gson.
 */
package com.talsaro.data.model.weather;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class WeatherModel extends CommonClass
{
    @Expose
    public String code;
}

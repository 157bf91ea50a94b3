/*
 * Holds one weather code, which Weather matches against its table entries.
 */
package com.dradalia.talsaro.network.model.weather;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class WeatherModel extends CommonClass {
	@ApiField
	public String code;
}

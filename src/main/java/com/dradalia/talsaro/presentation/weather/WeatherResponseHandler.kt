/*
 * Success callback for the location weather lookup. It casts the response to a WeatherModel
 * success, makes the body's code the activity's selected weather and redraws the grid so the
 * highlight moves there. A null body changes nothing.
 */
package com.dradalia.talsaro.presentation.weather

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.model.weather.WeatherModel
import com.talsaro.data.network.retrofit.ApiSuccess

class WeatherResponseHandler(private val activity: WeatherSelectActivity) : (ApiResponse2) -> Unit {

    override fun invoke(result: ApiResponse2) {
        val response = result as ApiSuccess<WeatherModel>
        val data = response.body
        data?.let {
            activity.selectedWeather = it.code
            activity.weatherAdapter.notifyDataSetChanged()
        }
    }
}

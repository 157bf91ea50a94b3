package com.dradalia.talsaro.presentation.weather

import com.talsaro.data.model.weather.WeatherModel
import com.talsaro.data.network.retrofit.ApiSuccess

class WeatherResponseHandler(private val activity: WeatherSelectActivity) : (ApiSuccess<WeatherModel>) -> Unit {

    /**
     * A null body leaves the current selection untouched. Otherwise the grid redraws to highlight
     * the returned code.
     */
    override fun invoke(response: ApiSuccess<WeatherModel>) {
        val data = response.body
        data?.let {
            activity.selectedWeather = it.code
            activity.weatherAdapter.notifyDataSetChanged()
        }
    }
}

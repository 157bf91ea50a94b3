/*
 * Requests the current weather for the center and applies it to the report screen. invoke builds
 * the query from the center's stored GPS position, or from its address when no position is stored,
 * and then hands the result to a companion handler. Both handlers close the activity's progress
 * indicator. On success the handler also feeds the shared WeatherCatalog and sets the report's
 * initial weather value.
 */
package com.dradalia.talsaro.presentation.report

import com.talsaro.data.model.weather.WeatherModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.presentation.weather.WeatherCatalog
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

/**
 * 현재 날씨 정보를 가져옵니다.
 */
class ReportWriteActivityApiGetWeatherClosure(private val activity: ReportWriteActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fpos: String
        val params = HashMap<String, String>()

        val centerGPS = activity.centerInfoRepository.getCenterGPS()
        if (centerGPS != null) {
            // Example: latitude 37.5 and longitude 127.0 give "37.5,127.0". Only one of fpos or q
            // is ever sent.
            fpos = centerGPS.latitude.toString() + "," + centerGPS.longitude
            params["fpos"] = fpos
        } else {
            params["q"] = activity.centerInfoRepository.getCenterAddress()
        }
        activity.weatherRepository.getWeather(params).onSuccess {
            onWeatherSuccess(activity, it as ApiSuccess<WeatherModel>)
        }.onFailure {
            onWeatherFailure(activity, it)
        }
    }

    companion object {
        private fun onWeatherFailure(activity: ReportWriteActivity, result: ApiFailure): Boolean {
            activity.closeProgress()
            // The message is passed as a function reference rather than as a built string.
            LazyLogFacade.w(activity.TAG, ::getWeatherFailMessage)
            return true
        }

        private fun onWeatherSuccess(activity: ReportWriteActivity, result: ApiSuccess<WeatherModel>) {
            val model = result.body
            if (model != null) {
                WeatherCatalog.getInstance().setData(model)
                activity.updateWeatherIcon(WeatherCatalog.getInstance().weatherCode)
                // The value stored in initialReport is read from imgWeather's tag after the icon
                // update, not from the catalog. A null tag leaves the stored weather untouched.
                if (activity.binding.imgWeather.tag != null) {
                    val tag = activity.binding.imgWeather.tag as String
                    // A "none" tag is stored as an empty string, and any other tag is stored as it
                    // is.
                    if ("none" != tag) {
                        activity.initialReport.weather = tag
                    } else {
                        activity.initialReport.weather = ""
                    }
                }
            }
            // Runs whether or not the body was null, so every success closes the progress
            // indicator.
            activity.closeProgress()
        }

        private fun getWeatherFailMessage(): String = "get weather fail"

    }
}

/*
 * Handles a successful weather request in a coroutine. It stores the model in the shared Weather
 * instance, passes its code to the activity, and then copies the weather image's tag into the
 * draft.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import com.dradalia.talsaro.network.model.weather.Weather
import com.dradalia.talsaro.network.model.weather.WeatherModel
import kotlinx.coroutines.CoroutineScope

class WeatherSuccess(
    private val result: ApiResult<*>,
    private val activity: ReportWriteActivity,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val succ = result as ApiResult.Success<*>
        val weatherModel = succ.body as WeatherModel?

        weatherModel?.let {
            val weather = Weather.getInstance()
            weather.setData(it)
            activity.updateWeather(weather.weatherCode)

            if (activity.binding.imgWeather.tag != null) {
                val weatherCode: String = activity.binding.imgWeather.tag as String

                // A tag of "none" is stored as an empty string, while a null tag leaves the draft
                // unchanged.
                if ("none" != weatherCode) {
                    activity.draftModel.weather = weatherCode
                } else {
                    activity.draftModel.weather = ""
                }
            }
        }
        // Runs even when the body is null, so progress closes in both cases.
        activity.closeProgress()
    }
}

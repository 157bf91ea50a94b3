/*
 * Handles the map screen's result for the weather picker. On an OK result with data, it picks a
 * latitude and longitude. Then, in the activity's API coroutine scope, it shows a popup, fetches
 * the weather for that point and closes progress.
 */
package com.dradalia.talsaro.presentation.weather

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dradalia.talsaro.presentation.MyMapActivity
import kotlinx.coroutines.launch

class MyMapResultListener(
    private val activity: WeatherSelectActivity,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        activity.closeProgress()
        // The progress shown before the map opened is closed on every result, including cancel.
        // Only RESULT_OK with a non-null intent goes on to the lookup.
        if (result.data != null && result.resultCode == Activity.RESULT_OK) {

            // These values only seed the default for the stored preference, which keeps each
            // coordinate as the raw Long bits of a Double.
            val lat = MyMapActivity.getLocationTalsaroLat(activity, activity.allInfoUseCase)
            val lng = MyMapActivity.getLocationTalsaroLng(activity, activity.allInfoUseCase)

            // without coordinates from the map, fall back to the stored ones
            val latResult =
                result.data?.getDoubleExtra("lat", Double.fromBits(activity.appPreference.getLatitude(lat.toBits())))
            val lngResult =
                result.data?.getDoubleExtra("lng", Double.fromBits(activity.appPreference.getLongitude(lng.toBits())))

            activity.apiCoroutineScope.launch {
                activity.queryPopup(-1)
                // Coordinates are sent as one "lat,lng" string, for example 37.5 and 127.0 become
                // "37.5,127.0".
                activity.apiGetWeather("%s,%s".format(latResult, lngResult))
                activity.closeProgress()
            }
        }
    }
}

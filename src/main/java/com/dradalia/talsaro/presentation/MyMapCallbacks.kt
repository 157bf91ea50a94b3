/*
 * Dispatches MyMapActivity callbacks by a numeric id fixed at construction, so one function type
 * can serve many listeners. Each branch casts its argument to the type its id expects, and a
 * mismatch throws ClassCastException. Branches act on the activity's shared fields and return
 * Unit, except the fallback, which returns false.
 */
package com.dradalia.talsaro.presentation

import analytics.GoogleAnalyticsTracker
import android.content.Intent
import android.provider.Settings
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.talsaro.common.ext.showSoftInput
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.repository.CurrentUserHolder
import com.dradalia.talsaro.R
import kotlinx.coroutines.launch
import logging.LazyLogFacade
class MyMapCallbacks(
    val activity: MyMapActivity,
    val callbackId: Int
) : (Any?) -> Any? {

    /**
     * Any id outside 0 to 8, including negatives, falls into the failure branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (callbackId) {
            0 -> {
                p1 as String
                // Recentering is launched on the activity's API scope, and this branch returns
                // without waiting for it.
                activity.apiCoroutineScope.launch(block = MyMapActivityUpdateCenterLocationClosure(activity))
                Unit
            }
            1 -> {
                p1 as String
                activity.finish()
                Unit
            }
            2 -> {
                p1 as String
                activity.searchVisible = true
                activity.binding.edtSearch.showSoftInput(1, 500L)
                // The analytics category follows isCalendar (scheduleMap for calendar use,
                // weatherMap otherwise), and the label appends the current user from whoAmI.
                GoogleAnalyticsTracker.trackEvent(
                    if (activity.isCalendar) "scheduleMap" else "weatherMap",
                    "click",
                    "searchLocation|mb_1:" + CurrentUserHolder.whoAmI()
                )
                Unit
            }
            3 -> {
                p1 as String
                activity.finish()
                Unit
            }
            4 -> {
                p1 as Boolean
                activity.finish()
                Unit
            }
            5 -> {
                p1 as String
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                Unit
            }
            6 -> {
                p1 as String
                // Location consent is stored as granted before the position is read, so it
                // persists even when currentLocation returns null.
                activity.pref.setAgreementLBS(true)
                activity.currentLatLng = activity.currentLocation()
                // With a null location the camera stays put and no analytics event is sent.
                activity.currentLatLng?.also {
                    activity.googleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(it, activity.zoom)
                    )
                    GoogleAnalyticsTracker.trackEvent(
                        if (activity.isCalendar) "scheduleMap" else "weatherMap",
                        "click",
                        "currentLocation|mb_1:" + CurrentUserHolder.whoAmI()
                    )
                }
                Unit
            }
            7 -> {
                p1 as Boolean
                // Declining consent is only tracked, and nothing on the screen changes.
                GoogleAnalyticsTracker.trackEvent(
                    "popup",
                    "disagree",
                    (if (activity.isCalendar) "scheduleMap" else "weatherMap") +
                        "|currentLocation|mb_1:" + CurrentUserHolder.whoAmI()
                )
                Unit
            }
            8 -> {
                p1 as FindAutocompletePredictionsResponse
                // Predictions are shown first, then logged in full at debug level and as a count
                // at verbose level.
                val result: List<AutocompletePrediction> = p1.autocompletePredictions
                activity.showPredictions(result)
                LazyLogFacade.d(activity.TAG) { "autocompletePredictions: $result" }
                LazyLogFacade.v(activity.TAG) { "${activity.TAG} predictions: ${result.size}" }
                Unit
            }
            else -> {
                // Failures show a toast and return false, unlike every other branch, which returns
                // Unit.
                p1 as ApiFailure
                activity.showToast(R.string.failed_to_load_map, 3)
                false
            }
        }
    }
}

/*
 * Listens on the map for the my-location button and for failed location or address tasks, and acts
 * on the owning map activity. The mode fixed at construction decides how a failure is handled. A
 * button click first checks whether location services have been agreed to. If they have, the click
 * is tracked and the current position may be passed to the long-press handler; if not, a consent
 * dialog is shown.
 */
package com.dradalia.talsaro.presentation

import analytics.GoogleAnalyticsTracker
import app.prefs.UserPrefStore
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnFailureListener
import com.talsaro.data.repository.CurrentUserHolder
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import logging.LazyLogFacade

class MyMapListener : GoogleMap.OnMyLocationButtonClickListener, OnFailureListener {
    val mode: Int
    val activity: MyMapActivity

    constructor(activity: MyMapActivity, mode: Int) {
        this.mode = mode
        this.activity = activity
    }

    // Mode 1 reports an address lookup failure; any other mode handles a location failure.
    override fun onFailure(e: Exception) {
        when (mode) {
            // In mode 1, failures that are not ApiException are dropped without logging.
            1 -> if (e is ApiException) {
                val status_code = e.statusCode
                // Example: status 7 gives the failed-address text, a newline, then "[7] " and the
                // exception message.
                val error_desc: String =
                    activity.getString(StringResourceIds.failed_to_load_address) + "\n[" + status_code + "] " + e.message
                LazyLogFacade.e(activity.TAG, e) { error_desc }
                activity.showAlertToast(error_desc)
            }

            else -> if (e is ApiException) {
                LazyLogFacade.w(activity.TAG, e) { "Location services are not enabled" }
                activity.getCurrentLocation(null)
            } else {
                LazyLogFacade.w(activity.TAG, e) { "failure" }
            }
        }
    }

    override fun onMyLocationButtonClick(): Boolean {
        if ((activity.pref as UserPrefStore).isAgreementLBS()) {
            // The category follows which map the activity shows; the label joins a fixed event
            // name with the current user, e.g. currentLocation|mb_1:<user>.
            GoogleAnalyticsTracker.trackEvent(
                if (activity.isScheduleMap) {
                    "scheduleMap"
                } else {
                    "weatherMap"
                },
                "click",
                "currentLocation" + "|" + "mb_" + "1" + ":" + CurrentUserHolder.whoAmI()
            )

            // When this returns false, any known position goes to the long-press handler, and
            // returning false lets the map run its default my-location action.
            if (!activity.requestLocationIfNeeded()) {
                val latLng: LatLng? = activity.getMyLatLng()
                if (latLng != null) {
                    activity.onMapLongClick(latLng)
                }
                return false
            }
        } else {
            // Without agreement, the confirm and cancel buttons route to MyMapActivityCallback
            // with codes 6 and 7.
            ConfirmDialogBuilder()
                .with(activity)
                .title(StringResourceIds.location_info_use_agree_title)
                .content(StringResourceIds.location_info_use_agree_desc)
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.agree)
                .onConfirmed(MyMapActivityCallback(activity, 6))
                .onCancelled(MyMapActivityCallback(activity, 7))
                .build()
                .show()
        }

        // disable default action
        return true
    }
}

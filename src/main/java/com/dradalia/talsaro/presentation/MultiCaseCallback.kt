/*
 * Runs one of five callbacks chosen by kind, casting the argument and the two captured values to
 * the types that case expects. Three cases load a thumbnail into a view through a Glide
 * RequestManager. One applies a place returned by a Places fetch to the map screen, and the rest
 * handle a status string for the photo chooser. If kind does not match the types captured with it,
 * the cast throws ClassCastException.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import analytics.GoogleAnalyticsTracker
import com.bumptech.glide.RequestManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.platform.model.PickerDir
import com.dradalia.talsaro.R
import com.dradalia.talsaro.util.ImageRequestOptions
import app.databinding.ChooseToNotifyItemBinding
import app.databinding.MyMapActivityBinding
import app.databinding.PickerDirItemBinding
import logging.LazyLogFacade
import util.StringHelper

// One callback class for several call sites; [kind] selects the case, [target] and [extra] are its captured values.
internal class MultiCaseCallback(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?,
) : (Any?) -> Unit {
    override fun invoke(callback: Any?) {
        when (kind) {
            // The picture may be null, in which case load receives null.
            KIND_CHOOSE_TO_NOTIFY -> {
                val requestManager = callback as RequestManager
                val binding = extra as ChooseToNotifyItemBinding
                val model = target as EnrollmentModel
                val childPicture = model.childPicture
                requestManager.load(childPicture?.thumbnailUrl)
                    .apply(ImageRequestOptions.DIOThumbChild)
                    .into(binding.imgKidPhoto)
            }

            KIND_DELIVERED -> {
                val requestManager = callback as RequestManager
                val imgChild = extra as ImageView
                val model = target as DeliveredItem
                val picture = model.picture
                requestManager.load(picture?.thumbnailUrl)
                    .apply(ImageRequestOptions.DIOThumbChild)
                    .into(imgChild)
            }

            // Unlike the other two thumbnail cases, no ImageRequestOptions are applied here.
            KIND_PICKER_DIR -> {
                val requestManager = callback as RequestManager
                val binding = extra as PickerDirItemBinding
                val model = target as PickerDir
                val thumbnailPath = model.thumbnailPath
                requestManager.load(thumbnailPath)
                    .into(binding.imgThumb)
            }

            // The argument is a Places FetchPlaceResponse, the target is the map activity, and
            // extra is its binding.
            KIND_MY_MAP_SEARCH -> {
                val activity = target as MyMapActivity
                val result = callback as FetchPlaceResponse
                with(MyMapActivity) {
                    val place = result.place
                    LazyLogFacade.d(activity.TAG) { "place = $place" }

                    // A place lacking either an address or coordinates shows the no-results toast
                    // and changes nothing.
                    if (StringHelper.isNull(place.address) || place.latLng == null) {
                        activity.showAlertToast(R.string.no_results_enter_address)
                    } else {
                        // The check above rules out a null latLng at this point.
                        val latLng = place.latLng!!
                        val address = activity.findAddress(latLng)
                        // If reverse lookup finds no address, the same toast is shown and nothing
                        // else changes.
                        if (address == null) {
                            activity.showAlertToast(R.string.no_results_enter_address)
                        } else {
                            // Any pending selection is dropped and my-location mode is turned off
                            // before the searched place is applied.
                            activity.pendingSelection = null
                            activity.setMyLocationMode(false)
                            activity.setLocation(
                                address.countryCode,
                                place.name,
                                place.address,
                                latLng,
                                true
                            )
                            // When the map is not ready, the camera is not moved, but the
                            // remaining steps still run.
                            activity.googleMap?.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    latLng,
                                    activity.zoomLevel
                                )
                            )
                            // Extra is cast only on this success path, so other paths never need
                            // the binding.
                            val binding = extra as MyMapActivityBinding
                            binding.layoutSearchResult.startAnimation(
                                AnimationUtils.loadAnimation(
                                    activity,
                                    R.anim.slide_out_to_bottom
                                )
                            )
                            binding.layoutSearchResult.visibility = View.GONE
                            // The flag records that the user picked a new location.
                            activity.isLocationChanged = true

                            // The event category is scheduleMap when the screen is the calendar,
                            // otherwise weatherMap, and the label ends with the current user from
                            // CurrentUserHolder.
                            GoogleAnalyticsTracker.trackEvent(if (activity.isCalendar) "scheduleMap" else "weatherMap", "click", "searchLocation|select|mb_1:${CurrentUserHolder.whoAmI()}")
                        }
                    }
                }
            }

            else -> {
                // Every kind other than 0 to 3 ends here. A status of "success" launches the video
                // picker with the captured Intent, and any other value, including null, finishes
                // the activity.
                val status = callback as String?
                val activity = target as PhotoChooser
                with(PhotoChooser) {
                    if (status == "success") {
                        activity.pickVideoLauncher.launch(extra as Intent)
                    } else {
                        activity.finish()
                    }
                }
            }

        }
    }

    /**
     * These four values select the first four branches, and any other value falls through to else.
     */
    companion object {
        private const val KIND_CHOOSE_TO_NOTIFY = 0
        private const val KIND_DELIVERED = 1
        private const val KIND_PICKER_DIR = 2
        private const val KIND_MY_MAP_SEARCH = 3
    }
}

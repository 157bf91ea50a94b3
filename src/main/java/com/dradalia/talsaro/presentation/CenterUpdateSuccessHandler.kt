/*
 * Handles a successful center-update response: the returned CenterModel is stored in the
 * activity's repository, and the address extra and the new coordinates are returned as the
 * activity's OK result. The activity then finishes, and latitude and longitude are saved to
 * preferences as raw Double bits through toBits, so readers must decode them with Double.fromBits.
 * A null body does nothing, so no result is set.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import app.prefs.UserPrefStore

/**
 * 성공했을 경우
 */
class CenterUpdateSuccessHandler(
    val activity: MyMapActivity,
    val extras: Bundle,
    val location: LatLng
) : (ApiSuccess<*>) -> Unit {
    override fun invoke(success: ApiSuccess<*>) {
        (success.body as CenterModel?)?.let { newCenterModel ->
            (activity.centerInfoRepository as CenterInfoRepositoryImpl).set(newCenterModel)
            val resultIntent = Intent().apply {
                putExtra("addr", extras.getString("addr"))
                putExtra("lat", location.latitude)
                putExtra("lng", location.longitude)

                // The number and title are copied only when requestMode is 3.
                if (activity.requestMode == 3) {
                    putExtra("ns_no", extras.getInt("ns_no"))
                    putExtra("ns_name", extras.getString("title"))
                }
            }

            activity.apply {
                setResult(Activity.RESULT_OK, resultIntent)
                // finish() only schedules closing, so the preference writes below still run during
                // this call.
                finish()

                (pref as UserPrefStore).latitude = location.latitude.toBits()
                (pref as UserPrefStore).longitude = location.longitude.toBits()
            }
        }
    }

}

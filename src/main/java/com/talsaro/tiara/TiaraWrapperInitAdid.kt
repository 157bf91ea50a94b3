/*
 * Reads the device advertising ID through Google Play services and stores it, with the
 * limit-ad-tracking flag, in the shared Tiara tracker's settings.
 */
package com.talsaro.tiara

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initAdid(
        context: Context
) {
    // Each of the three caught failures prints its stack trace and returns before the tracker is
    // touched, so no ID is set.
    val adInfo: AdvertisingIdClient.Info? = try {
        AdvertisingIdClient.getAdvertisingIdInfo(context)
    } catch (e: IOException) {
        e.printStackTrace()
        return
    } catch (e: GooglePlayServicesNotAvailableException) {
        e.printStackTrace()
        return
    } catch (e: GooglePlayServicesRepairableException) {
        e.printStackTrace()
        return
    }

    // A null result is likewise left unrecorded.
    if (adInfo == null) {
        return
    }

    // The tracker is fetched without an app key, so one made earlier keeps its settings.
    TiaraWrapper.getTracker(kakaoAppKey = null).settings.setAdid(
            adInfo.id,
            adInfo.isLimitAdTrackingEnabled
    )
}

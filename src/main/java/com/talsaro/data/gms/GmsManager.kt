/*
 * Wraps Google Play services checks and an asynchronous lookup of the advertising ID.
 * isPlayServicesAvailable is a synchronous query that is true only for ConnectionResult.SUCCESS.
 * fetchGoogleAdId starts a background IO coroutine and returns at once. The result lands later in
 * the shared googleAdId, which readers see as UNKNOWN_AD_ID until then and after any failure.
 */
package com.talsaro.data.gms

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade

object GmsManager {

    const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

    const val UNKNOWN_AD_ID = "00000000-0000-0000-0000-000000000000"

    /**
     * Volatile so that a value written on the IO thread is visible to readers on other threads;
     * only this object can assign it.
     */
    @Volatile
    var googleAdId: String = UNKNOWN_AD_ID
        private set

    fun isPlayServicesAvailable(context: Context): Boolean =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    fun fetchGoogleAdId(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            googleAdId = try {
                // A null or empty ID from the platform is treated like a failure and stored as
                // UNKNOWN_AD_ID.
                AdvertisingIdClient.getAdvertisingIdInfo(context).id?.takeIf { it.isNotEmpty() } ?: UNKNOWN_AD_ID
            } catch (e: GooglePlayServicesNotAvailableException) {
                LazyLogFacade.w("GmsManager", e) { "fetchGoogleAdId(), GooglePlayServicesNotAvailableException:${e.message}" }
                UNKNOWN_AD_ID
            } catch (e: GooglePlayServicesRepairableException) {
                LazyLogFacade.w("GmsManager", e) { "fetchGoogleAdId(), GooglePlayServicesRepairableException:${e.message}" }
                UNKNOWN_AD_ID
            } catch (e: IOException) {
                LazyLogFacade.w("GmsManager", e) { "fetchGoogleAdId(), IOException:${e.message}" }
                UNKNOWN_AD_ID
            } catch (e: Exception) {
                LazyLogFacade.w("GmsManager", e) { "fetchGoogleAdId(), Exception:${e.message}" }
                UNKNOWN_AD_ID
            }
        }
    }

}

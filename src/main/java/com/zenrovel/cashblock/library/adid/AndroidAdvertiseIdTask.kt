/*
 * Looks up the device advertising ID and hands the result to a callback. doInBackground queries
 * AdvertisingIdClient. onPostExecute then picks the ID to report, logs it through
 * AdidSettings.pixel, and calls the callback with the tracking flag and that ID.
 */
package com.zenrovel.cashblock.library.adid

import android.content.Context

import androidx.annotation.Keep

import com.zenrovel.cashblock.domain.support.task.CoroutineTask
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AndroidAdvertiseIdTask(
    private val context: Context,
    private val callback: (isLimitAdTrackingEnabled: Boolean, adid: String) -> Unit
) : CoroutineTask<Void?, AdvertisingIdClient.Info>() {
    private val sourceName: String = "AndroidAdvertiseIdTask"


    override fun doInBackground(vararg params: Void?): AdvertisingIdClient.Info {
        return AdvertisingIdClient.getAdvertisingIdInfo(context)
    }

    override fun onPostExecute(result: AdvertisingIdClient.Info) {
        val isLimitAdTrackingEnabled = result.isLimitAdTrackingEnabled
        // When limited tracking is on, EmptyValue is reported even if an ID was returned, and a
        // null id also becomes EmptyValue.
        val adid = when {
            isLimitAdTrackingEnabled -> EmptyValue
            else -> result.id ?: EmptyValue
        }
        AdidSettings.pixel.info(source = sourceName) { "onPostExecute -> { adid: $adid, isLimitAdTrackingEnabled: $isLimitAdTrackingEnabled }" }

        callback.invoke(isLimitAdTrackingEnabled, adid)
    }

    @Keep
    companion object {
        const val EmptyValue = "00000000-0000-0000-0000-000000000000"
        /**
         * Rejects the empty string, "0" and EmptyValue; any other string passes, since no format
         * is checked.
         */
        fun isValid(adid: String): Boolean {
            return adid.isNotEmpty()
                    && adid != "0"
                    && adid != EmptyValue
        }
    }
}

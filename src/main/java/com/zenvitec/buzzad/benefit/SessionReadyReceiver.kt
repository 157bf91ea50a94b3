package com.zenvitec.buzzad.benefit

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenvitec.booster.internal.library.logger.BuzzLog

/**
 * Registered by BuzzBenefitInternal.init: once the user's session is ready it fetches the remote
 * settings, then applies the benefit pages' theme mode and colors from them.
 */
class SessionReadyReceiver(private val buzzBenefitInternal: BuzzBenefitInternal) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val service = buzzBenefitInternal.buzzAdBenefitRemoteConfigService ?: return
        service.fetchRemoteConfigs()
            .andThen(service.fetchBuzzBenefitWebThemeMode())
            .andThen(service.fetchBuzzBenefitWebThemeColor())
            .subscribe(
                { BuzzLog.d(TAG, "remote configs fetched") },
                { BuzzLog.e(TAG, "remote configs fetch failed: ${it.message}") },
            )
    }

    companion object {
        private const val TAG = "SessionReadyReceiver"
    }
}

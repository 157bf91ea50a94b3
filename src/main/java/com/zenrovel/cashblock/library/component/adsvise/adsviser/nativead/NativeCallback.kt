/*
 * Receives the results of a native ad request: a loaded view with its network, impressions,
 * clicks, failures, or a need for age verification.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead

import android.view.View
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit

interface NativeCallback {
    fun onLoaded(adView: View, networkUnit: AdsviserNetworkUnit)
    fun onImpression()
    fun onClicked()
    fun onFailed(error: AdsviserError)
    fun onNeedAgeVerification()
}

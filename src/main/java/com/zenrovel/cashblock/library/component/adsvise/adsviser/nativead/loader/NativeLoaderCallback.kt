/*
 * Receives the outcome of a NativeLoader request: the loaded ad view with its network, a failure,
 * or impression and click events.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.loader

import android.view.View
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit

internal interface NativeLoaderCallback {
    fun onLoaded(view: View, networkCode: AdsviserNetworkUnit)
    fun onFailed(error: AdsviserError)
    fun onImpression()
    fun onClicked()
}

/*
 * Receives the outcome of a banner request: age verification needed, a final failure, a loaded
 * view with its unit size and network, or a click.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad

import android.view.View
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit

internal interface BannerCallback {
    fun onNeedAgeVerification()
    fun onFailed(error: AdsviserError)
    fun onLoaded(adView: View, loadedUnitSize: BannerUnitSize, networkUnit: AdsviserNetworkUnit)
    fun onClicked()
}

/*
 * Builds a center-address update from the place chosen in the map popup and sends it. The
 * popup-select button's tag must hold a Bundle with a LatLng under "latlng" and an "addr" string.
 * If either is missing or the address fails StringHelper.isNotNull, a toast is shown and no
 * request is made.
 */
package com.dradalia.talsaro.presentation

import android.os.Bundle
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.talsaro.data.model.center.CenterAddress
import com.talsaro.data.model.center.CenterModel
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.CoroutineScope
import util.StringHelper

internal class MyMapActivityUpdateCenterLocationClosure(
    private val activity: MyMapActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup(2201)

        val bundle = activity.binding.btnPopupSelect.tag as? Bundle
        val center = CenterModel()
        val address = CenterAddress()

        val latLngSelected = bundle?.getParcelable<Parcelable>("latlng") as? LatLng
        val centerLatLng = latLngSelected

        if (centerLatLng == null || !StringHelper.isNotNull(bundle?.getString("addr"))) {
            activity.showToast(StringResourceIds.enter_exact_address_plz, 3)
        } else {
            address.apply {
                lat = centerLatLng.latitude
                lng = centerLatLng.longitude
                address_summary = bundle?.getString("addr")
                // A missing shop name becomes an empty string rather than null.
                line_2 = bundle?.getString("shopName") ?: ""
            }

            center.address = address
            // The CenterModel carries only the address, and with no current center in the
            // repository the id sent is 0.
            activity.apiUpdateCenter(activity.centerInfoRepository.get()?.id ?: 0L, center, bundle, centerLatLng)
        }

        // Runs on both branches, so progress closes whether or not a request was made.
        activity.closeProgress()
    }
}

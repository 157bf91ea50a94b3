package com.dradalia.talsaro.inapp

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.talsaro.data.model.records.FileExport
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ToastPopup
import util.StringHelper

/**
 * `purchaseItem` 요청 성공 시 실행되는 본체.
 * payload 가 유효하면 orderId setter + launchBillingFlow 호출, 그렇지 않으면
 * billing_service_unavailable 토스트 표시.
 *
 * ApiSuccess<*>.body 는 제네릭이므로 null-체크 + 캐스트 후 사용.
 */
class BillingModulePurchaseItemClosure4(
    private val activity: Activity,
    private val module: BillingModule,
    private val productDetails: ProductDetails,
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(response: ApiSuccess<*>) {
        // A null body gets the same toast as an empty payload, so the user sees one error for both
        // cases.
        if (response.body == null) {
            ToastPopup.show(activity, StringResourceIds.billing_service_unavailable)
            return
        }

        // This is an unchecked cast; a non-null body of another type throws ClassCastException
        // here.
        val fileExport = response.body as FileExport
        if (StringHelper.isNull(fileExport.payload)) {
            ToastPopup.show(activity, StringResourceIds.billing_service_unavailable)
        } else {
            // The order id is set before the billing flow starts, so it is already stored when the
            // purchase result comes back.
            module.orderId = fileExport.id
            module.launchBillingFlow(activity, productDetails, fileExport.payload)
        }
    }
}

/*
 * Handles a successful purchaseItem response that must carry a FileExport with a payload. In that
 * case it stores the export's id in module.orderId and then calls onSuccess with the product
 * details and payload. Otherwise it reports billing_service_unavailable through onFailure and
 * ignores that call's Boolean result.
 */
package com.dradalia.talsaro.inapp

import com.android.billingclient.api.ProductDetails
import com.talsaro.data.model.records.FileExport
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.StringResourceIds
import util.StringHelper

/**
 * `purchaseItem` 요청 성공 시 실행되는 본체.
 * payload 가 유효하면 orderId setter + onSuccess 호출, 그렇지 않으면 onFailure(billing_service_unavailable).
 */
class BillingModulePurchaseItemClosure9(
    private val onFailure: suspend (Int) -> Boolean,
    private val module: BillingModule,
    private val onSuccess: suspend (ProductDetails, String) -> Unit,
    private val productDetails: ProductDetails,
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(result: ApiSuccess<*>) {
        if (result.body == null) {
            onFailure(StringResourceIds.billing_service_unavailable)
            return
        }

        // The cast throws if the body is not a FileExport.
        val fileExport = result.body as FileExport
        if (StringHelper.isNull(fileExport.payload)) {
            onFailure(StringResourceIds.billing_service_unavailable)
        } else {
            // orderId is set before onSuccess, so it is already available during that call.
            module.orderId = fileExport.id
            onSuccess(productDetails, fileExport.payload)
        }
    }
}

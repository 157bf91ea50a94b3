package com.dradalia.talsaro.inapp

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import kotlinx.coroutines.launch

/**
 * Google Play BillingClient의 상품 상세 정보 조회 결과를 처리하는 콜백 리스너입니다.
 * - 조회 결과를 BillingModule의 코루틴에서 처리하고, 사용자 정의 콜백으로 전달합니다.
 * @param module 결제 처리 모듈 인스턴스
 * @param onSuccessCallback 상품 정보 조회 성공 시 실행할 콜백
 * @param onFailureCallback 상품 정보 조회 실패 시 실행할 콜백
 */
class ProductDetailsListener(
    private val module: BillingModule,
    private val onSuccessCallback: suspend () -> Unit,
    private val onFailureCallback: ((Int) -> Unit)?
) : ProductDetailsResponseListener {

    /**
     * Work is moved onto the module's coroutine scope; if that scope is null the result is
     * silently dropped and neither callback runs.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails?>) {

        module.coroutineScope?.launch(
            block = BillingModuleQueryProductDetailClosure3x1(
                billingResult,
                module,
                productDetailsList.filterNotNull(),
                onSuccessCallback,
                onFailureCallback
            )
        )

    }
}

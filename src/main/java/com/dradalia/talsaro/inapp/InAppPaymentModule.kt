/*
 * Wraps a Play Billing client for one-time in-app products. It looks up product details, checks an
 * order hash with the server before opening the purchase screen, and has the server verify each
 * completed purchase's receipt before the purchase is consumed. Callers set mInAppProductId,
 * mOrderHash and mOrderProductId, call process to make sure the client is connected, call
 * queryProductDetail to fill productDetails, and then call purchaseItem. Completed purchases come
 * back through the client's listener into handlePurchase, which checkNonConsumedPurchase also
 * feeds with purchases the user already owns. release ends the connection.
 */
package com.dradalia.talsaro.inapp

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList
import com.talsaro.data.model.inapp.OrderHashCheck
import com.talsaro.data.model.inapp.OrderReceipt
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.InAppPurchaseService
import com.talsaro.data.repository.SilverBulletRepositoryImpl
import java.util.function.Consumer
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import logging.LazyLogFacade
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.ToastPopup
import util.NetworkChecker
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InAppPaymentModule(
    private val context: Context,
    private val sbRepository: InAppPurchaseService,
    internal val errorHandler: KApiErrorHandler
) {
    /**
     * These three values must be set before queryProductDetail and purchaseItem. mOrderProductId
     * is sent as the account id in the billing flow and read back from each purchase in
     * handlePurchase.
     */
    var mInAppProductId: String = ""
    var mOrderHash: String = ""
    var mOrderProductId: Int = 0

    /**
     * release sets this to null. Results are reported through proxyCallback.
     */
    var userCallback: BillingModuleCallback? = null
    internal val proxyCallback: BillingModuleCallback = ProxyCallbackForwarder(this)

    /**
     * Each queryProductDetail response replaces this whole list, even when the response is a
     * failure. purchaseItem does nothing while the list has no matching product.
     */
    private var productDetails: List<ProductDetails> = ArrayList()

    private val exceptionHandler = InAppPaymentExceptionHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Built once, when the module is created. Each purchase the listener receives goes to
     * handlePurchase with isConsumed false and isRequiredCallback true. Any non-OK code, including
     * a user cancel, or a null list, is passed to proxyCallback.onFailure.
     */
    private val billingClient: BillingClient = run {
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                purchases.forEach { handlePurchase(it, false, true) }
            } else {
                proxyCallback.onFailure(billingResult.responseCode)
            }
        }
        LazyLogFacade
            .d(TAG) { "- init BillingClient" }
        BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    var mReturnFunction: String = ""



    /**
     * Shows a toast only for the three codes listed. For example, USER_CANCELED shows
     * billing_user_canceled. Any other code maps to -1, so no toast appears. Nothing is shown on
     * an activity that is finishing.
     */
    fun showErrorToast(activity: Activity, errorCode: Int) {
        if (activity.isFinishing)
            return
        val message: Int = when (errorCode) {
            BillingClient.BillingResponseCode.USER_CANCELED -> StringResourceIds.billing_user_canceled
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> StringResourceIds.billing_service_unavailable
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> StringResourceIds.billing_service_unavailable
            else -> {
                -1
            }
        }
        if (message > 0) {
            ToastPopup.show(activity, message)
        }
    }

    /**
     * Works in two passes. The first pass, with isConsumed false, sends the receipt to the server
     * and on success consumes the purchase. Once consuming succeeds, the method calls itself with
     * isConsumed true, which sends the receipt again marked as consumed and only then reports
     * onSuccess. Purchases from another package are ignored, and any state other than PURCHASED,
     * such as pending, is only logged.
     */
    fun handlePurchase(
        purchase: Purchase,
        isConsumed: Boolean,
        isRequiredCallback: Boolean
    ) {
        val packageName = context.packageName
        if (purchase.packageName != packageName)
            return

        LazyLogFacade
            .d(TAG) { "- handlePurchase()" }

        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            LazyLogFacade
                .v(TAG) { "- handlePurchase() PURCHASED: ${purchase.orderId}" }

            // the order product id is carried in the obfuscated account id set by purchaseItem()
            val orderProductId = purchase.accountIdentifiers?.obfuscatedAccountId?.toIntOrNull() ?: return proxyCallback.onFailure(0)


            // Each call starts a new scope on the IO dispatcher that is not tied to any lifecycle.
            // Errors thrown inside it go to exceptionHandler.
            CoroutineScope(exceptionHandler + Dispatchers.IO).launch {
                (sbRepository as SilverBulletRepositoryImpl).getCheckReceipt(
                    orderProductId = orderProductId,
                    orderReceipt = OrderReceipt(purchase.packageName, purchase.products[0], purchase.purchaseToken, isConsumed)
                )
                    .onSuccess {
                        // This is the second pass. When isRequiredCallback is false, the receipt
                        // is still checked and the purchase consumed, but no success is reported.
                        if (isConsumed) {
                            if (isRequiredCallback)
                                proxyCallback.onSuccess(purchase)
                        } else {
                            val consumeParams = ConsumeParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()

                            // The consume callback may arrive on another thread. On OK it starts
                            // the second pass; any other code is reported as a failure with that
                            // code.
                            billingClient.consumeAsync(consumeParams) { result, purchaseToken ->

                                when (result.responseCode) {
                                    BillingClient.BillingResponseCode.OK -> {
                                        LazyLogFacade.d(TAG) { "- handlePurchase().consumeAsync() OK" }
                                        handlePurchase(purchase, true, isRequiredCallback)
                                    }

                                    else -> {
                                        LazyLogFacade.w(TAG) { "- handlePurchase().consumeAsync() onFailure:${result.responseCode}" }
                                        proxyCallback.onFailure(result.responseCode)
                                    }
                                }
                            }
                        }
                    }
                    .onFailure {
                        // On status 409 the lambda returns true and proxyCallback is not called,
                        // so the caller gets neither success nor failure for that purchase.
                        if (it.code == 409) {
                            // 409 is not reported as a failure
                            return@onFailure true
                        } else {
                            LazyLogFacade.w(TAG) { "- handlePurchase().checkReceipt() error" }
                            // Code 0 is used as a generic server or network failure, the same
                            // value as NONE_ERROR_CODE.
                            proxyCallback.onFailure(0)
                            NetworkChecker.isNetworkAvailable(context)
                        }
                    }

            }
        } else {
            LazyLogFacade.i(TAG) { "- handlePurchase() not purchased" }
        }
    }

    /**
     * checkReceipt becomes isRequiredCallback in handlePurchase. With false, owned purchases are
     * still verified and consumed, but success is not reported. When the client is not connected,
     * the method only starts a connection and hands the flag to BillingSetupListener.
     */
    fun checkNonConsumedPurchase(checkReceipt: Boolean = true) {
        if (!billingClient.isReady) {
            LazyLogFacade.d(TAG) { "- checkNonConsumedPurchase() startConnection" }
            val listener = BillingSetupListener(this, checkReceipt)
            billingClient.startConnection(listener)
        } else {
            LazyLogFacade.d(TAG) { "- checkNonConsumedPurchase() queryPurchasesAsync" }
            // 발급받은 영수증 전달
            
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
            // A non-OK query result is dropped without any callback.
            billingClient.queryPurchasesAsync(params.build()) { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    purchases.forEach { handlePurchase(it, false, checkReceipt) }
                }
            }
        }
    }

    /**
     * When the client is ready, doOnConnect runs at once on the caller's thread. Otherwise both
     * callbacks are handed to BillingSetupCallback along with the connection request.
     */
    fun process(doOnConnect: Runnable?, exceptionCallback: Consumer<Int>?) {
        if (billingClient.isReady) {
            doOnConnect?.run()
        } else {
            LazyLogFacade.d(TAG) { "- process() startConnection" }
            billingClient.startConnection(BillingSetupCallback(doOnConnect, exceptionCallback, this))
        }
    }

    /**
     * The product id is matched ignoring case, so "Gem_100" matches "gem_100". The order hash is
     * checked with the server before the billing screen opens, inside the activity's
     * apiCoroutineScope. An OK from launchBillingFlow only means the screen opened; the purchase
     * result arrives later through the billing client's listener.
     */
    fun purchaseItem(activity: TemplateAppCompatActivity) {
        LazyLogFacade
            .d(TAG) { "- purchaseItem() productId:$mInAppProductId" }
        val productDetail = productDetails.firstOrNull { mInAppProductId.equals(it.productId,true) } ?: return

            activity.apiCoroutineScope.launch {

                (sbRepository as SilverBulletRepositoryImpl).getCheckHash(mOrderProductId, OrderHashCheck(mInAppProductId, mOrderHash))
                    .onSuccess {
                        val productDetailsParamsList = listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetail)
                                .build()
                        )

                        // The order product id travels as text. For example, 1234 is sent as
                        // "1234" and parsed back with toIntOrNull in handlePurchase; a missing or
                        // non-numeric value makes handlePurchase report failure 0.
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .setObfuscatedAccountId(mOrderProductId.toString())
                            .build()


                        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)

                        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                            LazyLogFacade.w(TAG) { "- purchaseItem().launchBillingFlow() onFailure:${billingResult.responseCode}" }
                            proxyCallback.onFailure(billingResult.responseCode)
                        } else {
                            LazyLogFacade.i(TAG) { "- purchaseItem().launchBillingFlow() OK" }
                        }
                    }
                    .onFailure {
                        // A failed hash check stops the flow before any billing screen is shown.
                        proxyCallback.onFailure(0)
                        NetworkChecker.isNetworkAvailable(context)
                    }
            }

    }

    // Billing lifecycle종료될 때 호출해 줘야 함.
    fun release() {
        LazyLogFacade.d(TAG) { "- release()" }
        userCallback = null
        // userCallback is cleared first, so callbacks that arrive after release no longer reach
        // it.
        billingClient.endConnection()
    }

    /**
     * Only mInAppProductId is queried, as an INAPP product. The stored list is replaced before the
     * response code is checked, and exceptionCallback gets the code only on failure.
     */
    fun queryProductDetail(exceptionCallback: Consumer<Int>?) {
        LazyLogFacade
            .d(TAG) { "- queryProductDetail()" }
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    ImmutableList.of(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(mInAppProductId) // refer to google play console
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build(),
                    )
                )
                .build()

        billingClient.queryProductDetailsAsync(queryProductDetailsParams,
            com.android.billingclient.api.ProductDetailsResponseListener { billingResult,
                                                                           productDetailsList ->
                // check billingResult
                // process returned productDetailsList

                productDetails = productDetailsList

                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    LazyLogFacade
                        .d(TAG) { "- queryProductDetail() OK" }
                } else {
                    LazyLogFacade
                        .d(TAG) { "- queryProductDetail() onFailure:${billingResult.responseCode}" }
                    exceptionCallback?.accept(billingResult.responseCode)
                }
            })
    }


    companion object {
        internal val TAG = InAppPaymentModule::class.java.simpleName
        /**
         * Equal to the 0 that handlePurchase and purchaseItem pass to onFailure for server-side
         * failures.
         */
        const val NONE_ERROR_CODE = 0
    }
}

/*
 * Wraps a Play Billing client for one-time in-app products: it builds the client, connects and
 * loads product details, starts purchase flows and completes purchases once Play reports them.
 * purchaseItem registers an order with the server before passing the result to its handlers, and
 * launchBillingFlow opens the purchase screen with an account id that handlePurchase later reads
 * back. Purchase results arrive in purchasesListener, which hands the first purchase to
 * handlePurchase on an IO coroutine in coroutineScope, so that scope must be set first. Failures
 * go through proxyCallback to whatever userCallback is set, and release clears the client, scope
 * and callback, so later calls report BILLING_CLIENT_NULL until init runs again.
 */
package com.dradalia.talsaro.inapp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.talsaro.data.model.records.Consume
import com.talsaro.data.model.records.OrderFileExport
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.BillingRepositoryImpl
import com.talsaro.data.repository.OrderService
import com.dradalia.talsaro.StringResourceIds as StringRes
import app.config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade as log

/**
 * Google Play in-app billing module.
 * In-App Purchase.
 */
class BillingModule(
    private val context: Context,
    private val repository: OrderService,
    private val appService: AppConfig
) {
    /**
     * Receives results through proxyCallback; while null, failures and successes are dropped.
     */
    var userCallback: BillingCallback? = null

    /**
     * Built by init and set to null by release, and every call site checks it for null; a null
     * client is reported as BILLING_CLIENT_NULL.
     */
    internal var billingClient: BillingClient? = null
    /**
     * Read by findProductDetails; while null, every lookup returns null, so handlePurchase treats
     * every purchase as not in-app and getPrice falls back to computed prices.
     */
    internal var productDetailsList: List<ProductDetails>? = null

    /**
     * Must be set before purchases can be handled, because the listeners launch handlePurchase
     * only through this scope, and process and checkPurchaseAcknowledge treat a null scope as not
     * ready.
     */
    var coroutineScope: CoroutineScope? = null

    var orderId: Long = 0L

    /**
     * Single indirection so that code holding this object keeps working after userCallback is
     * replaced or cleared by release.
     */
    internal val proxyCallback: BillingCallback = object : BillingCallback {
        /**
         * @param billingResultCode [BillingClient.BillingResponseCode] or [BILLING_CLIENT_NULL]
         */
        override fun onFailure(billingResultCode: Int) {
            userCallback?.onFailure(billingResultCode)
        }

        override fun onSuccess(purchase: Purchase) {
            userCallback?.onSuccess(purchase)
        }
    }

    /**
     * Registered on the client in init, so it receives the result of every flow started by
     * launchBillingFlow.
     */
    private val purchasesListener =
        PurchasesUpdatedListener { billingResult: BillingResult, purchases: List<Purchase>? ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> { // RESPONSE_0 (ResponseCode SUCCESS)
                    log.d(TAG) { "Billing Response code: OK" }
                    log.v(TAG) { "Billing Attempt Result: $billingResult" }
                    log.v(TAG) { "Purchase Update Result: $productDetailsList" }

                    // Only the first purchase in the list is handled. If coroutineScope is null,
                    // launch is skipped and the let yields null, so the run branch below also runs
                    // and reports failure with the OK code.
                    purchases?.firstOrNull()?.let {
                        coroutineScope?.launch(Dispatchers.IO) {
                            handlePurchase(it)
                        }
                    } ?: run {
                        log.w(TAG) { "onPurchasesUpdated, purchases is null" }
                        proxyCallback.onFailure(billingResult.responseCode)
                    }
                }
                else -> {
                    val responseCode = billingResult.responseCode
                    val debugMessage = billingResult.debugMessage

                    log.w(TAG) {
                        "onPurchasesUpdated, code: $responseCode, message: $debugMessage"
                    }

                    proxyCallback.onFailure(responseCode)
                }
            }
        }

    /**
     * Runs after purchasesListener is initialised, because Kotlin initialises members in
     * declaration order; moving this block above that property would pass a null listener to
     * setListener.
     */
    init {
        log.d(TAG) { "init" }
        init()
    }

    /**
     * Sorts a purchase by the loaded product details, so queryProductDetail must have filled
     * productDetailsList; an unknown product falls to the acknowledge branch.
     */
    internal suspend fun handlePurchase(purchase: Purchase) {
        log.d(TAG) { "handle Purchase" }

        // In-app when any of the purchased products is a known one-time product
        val isInApp = purchase.products.any {
            findProductDetails(it)?.productType == BillingClient.ProductType.INAPP
        }
        if (isInApp) {
            log.d(TAG) { "Function [acknowledgePurchase] disabled" }

            log.v(TAG) { "ProductType = InApp, messasge = $purchase" }
            val obfuscatedAccountId =
                purchase.accountIdentifiers?.obfuscatedAccountId ?: purchase.developerPayload
            log.d(TAG) { "obfuscatedAccountId: $obfuscatedAccountId" }
            // An empty id ends handling without consuming the purchase and without calling any
            // callback.
            if (obfuscatedAccountId.isEmpty()) {
                return
            }

            val orderVerifyBody = Consume(purchase.orderId)
            // The server verifies the order before anything is consumed. repository must actually
            // be a BillingRepositoryImpl, or this cast throws ClassCastException.
            val apiResponse = (repository as BillingRepositoryImpl).orderVerifyPayload(orderVerifyBody, obfuscatedAccountId)
            apiResponse.onSuccess {
                log.d(TAG) { "- handlePurchase().order_verifyPayload() payload verified!" }
                log.v(TAG, PurchaseLogSupplier(purchase, 2))
                // Consuming the token lets the same one-time product be bought again; it runs only
                // inside onSuccess, so an order the server rejects stays unconsumed.
                val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                val client = billingClient
                if (client != null) {
                    client.consumeAsync(params, PurchaseResponseListener(this@BillingModule, purchase))
                } else proxyCallback.onFailure(BILLING_CLIENT_NULL)
            }
                .onFailure(
                    ConflictCheck()
                )
        } else {
            // Pending purchases and ones already acknowledged are only logged here; no callback
            // fires for them.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                && !purchase.isAcknowledged
            ) {
                log.d(TAG) { "Purchase.PurchaseState.PURCHASED, !IsAcknowledged" }
                log.v(TAG) { "message = $purchase" }
                val acknowledgePurchaseParams: AcknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken).build()

                // acknowledgePurchase returns Unit, so the elvis branch runs only when
                // billingClient is null.
                billingClient?.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    PurchaseResponseListener(this@BillingModule, purchase)
                ) ?: run {
                    proxyCallback.onFailure(BILLING_CLIENT_NULL)
                }
            } else {
                log.d(TAG) { "acknowledge fail" }
            }
        }
    }

    /**
     * Find Product details with ProductId.
     */
    fun findProductDetails(productId: String): ProductDetails? {
        // Compares ids without case, so "ABC_1" matches a product whose id is "abc_1"; the first
        // match wins.
        return productDetailsList?.firstOrNull {
            productId.equals(it.productId, ignoreCase = true)
        }
    }

    /**
     * Rescans owned in-app purchases and sends each one through handlePurchase. If the client is
     * not ready or the scope is null it returns without any callback, so callers should run it
     * inside process.
     */
    suspend fun checkPurchaseAcknowledge() {
        val billingReady = billingClient?.isReady == true
        if (billingReady && coroutineScope != null) {
            log.d(TAG) { "checkPurchaseAcknowledge::Called" }
            billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(
                    BillingClient.ProductType.INAPP
                ).build(),
                PurchasesResponseListener { billingResult, purchases ->
                    when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> { // RESPONSE_0 (ResponseCode SUCCESS)
                            log.d(TAG) { "checkPurchaseAcknowledge(): Billing Response code: OK" }
                            log.v(TAG) { "Billing Attempt Result: $billingResult" }
                            log.v(TAG) { "Purchase Update Result: $productDetailsList" }

                            // apply returns the list itself, so the run branch fires only for a
                            // null list; an empty list does nothing and reports nothing.
                            purchases?.apply {
                                forEach {
                                    log.v(TAG) { "checkPurchaseAcknowledge : $it" }
                                    coroutineScope?.launch(Dispatchers.IO) { handlePurchase(it) }
                                }
                            } ?: run {
                                log.w(TAG) { "checkPurchaseAcknowledge(): onPurchasesUpdated, purchases is null" }
                                proxyCallback.onFailure(billingResult.responseCode)
                            }
                        }
                        else -> {
                            val responseCode = billingResult.responseCode
                            val debugMessage = billingResult.debugMessage

                            log.w(TAG) {
                                "checkPurchaseAcknowledge():onPurchasesUpdated, code:$responseCode, message:$debugMessage"
                            }

                            proxyCallback.onFailure(responseCode)
                        }
                    }
                }
            )
        }
    }

    companion object {
        /**
         * Used as a failure code when billingClient is null, reported through proxyCallback or the
         * caller's callbackResponse.
         */
        const val BILLING_CLIENT_NULL = -4
        private const val TAG = "BillingModule"
    }

    @androidx.annotation.StringRes
    fun getErrorMessage(billingResultCode: Int): Int {
        return when (billingResultCode) {
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                StringRes.billing_service_unavailable
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                StringRes.billing_unavailable
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                StringRes.billing_user_canceled
            }
            else -> {
                -1
            }
        }
    }

    fun init() {
        // The null check keeps a second call from replacing a live client; after release has
        // cleared it, this builds a fresh one.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesListener)
                .enablePendingPurchases()
                .build()
        }
    }

    /**
     * Returns Play's formatted price when the month's product is loaded, otherwise a bare number
     * worked out from the two-month product.
     */
    fun getPrice(month: Int): String {
        // productDetailList를 찾음.
        val product = findProductDetails(getProductId(month))
        return product?.oneTimePurchaseOfferDetails?.formattedPrice
            ?: run {
                // Two-month price in micros divided by 1,000,000 and then by 2 gives a whole
                // monthly amount: 9,000,000 micros gives 9, then 4 after integer division, so
                // month 3 returns "12". Without that product the rate is 500, and month 3 returns
                // "1500".
                val fallbackProductPrice = (
                    findProductDetails(getProductId(2))?.oneTimePurchaseOfferDetails?.priceAmountMicros
                        ?.div(1000L * 1000L)?.div(2) // 1개월 가격
                        ?: 500L
                    )

                val basePrice = fallbackProductPrice.toInt()
                basePrice.times(month).toString()
            }
    }

    @SuppressLint("checkResult")
    /**
     * Launch BillingFlow
     */
    suspend fun launchBillingFlow(activity: Activity, product: ProductDetails, message: String) {
        // Exactly one product goes into each flow.
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product)
                .build()
        )

        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(message)
                .build()

        val billingResult = billingClient?.launchBillingFlow(activity, billingFlowParams)

        // OK only means the purchase screen opened; the actual purchase result arrives later in
        // purchasesListener.
        if (billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
            // The billing flow has been launched successfully
            log.d(TAG) { "launchBillingFlow::The billing flow has been launched successfully" }
        } else {
            // The billing flow has not been launched
            log.w(TAG) { "launchBillingFlow::The billing flow has not been launched: ${billingResult?.responseCode}" }
            proxyCallback.onFailure(billingResult?.responseCode ?: BILLING_CLIENT_NULL)
        }
    }

    fun getProductId(amount: Int): String {
        // Amount 3 gives the configured prefix followed by "_file_export_month_3"; the id matches
        // only if productList holds a product built with the same pattern.
        return "${appService.billingProductIdPrefix}_file_export_month_$amount"
    }

    suspend fun process(
        block: suspend () -> Unit,
        callbackResponse: ((Int) -> Unit)?
    ) {
        // Runs block at once only when the client is connected and a scope exists. A connected
        // client with no scope still goes through startConnection.
        if (billingClient?.isReady == true && coroutineScope != null) {
            block()
        } else {
            log.d(TAG) { "process::billingClient is not ready. → Start connection" }
            // startConnection returns Unit, so the run branch below fires only when billingClient
            // is null; the error then goes to callbackResponse if given, otherwise to
            // proxyCallback.
            billingClient?.startConnection(
                BillingModuleProcessClosure3(
                    this,
                    block,
                    callbackResponse
                )
            ) ?: run {
                if (callbackResponse != null) {
                    callbackResponse.invoke(BILLING_CLIENT_NULL)
                } else {
                    proxyCallback.onFailure(BILLING_CLIENT_NULL)
                }
            }
        }
    }

    suspend fun queryProductDetail(
        block: suspend () -> Unit,
        callbackResponse: ((Int) -> Unit)?
    ) {
        log.d(TAG) { "queryProductParams" }

        // Does not check isReady itself; the response, with block and callbackResponse, is handled
        // by ProductDetailsListener, and a null client takes the same error route as process.
        billingClient?.queryProductDetailsAsync(
            QueryProductDetailsParams
                .newBuilder()
                .setProductList(productList.value)
                .build(),
            ProductDetailsListener(
                this,
                block,
                callbackResponse
            )
        ) ?: run {
            if (callbackResponse != null) {
                callbackResponse.invoke(BILLING_CLIENT_NULL)
            } else {
                proxyCallback.onFailure(BILLING_CLIENT_NULL)
            }
        }
    }

    /**
     * Registers the file export order, then hands the result to the success and failure handlers.
     */
    suspend fun purchaseItem(activity: Activity, productId: String, body: OrderFileExport?) {
        log.d(TAG) { "purchaseItem:: $productId" }

        body?.apply {
            // The product must already be in productDetailsList; if it is missing, or body is
            // null, the method only logs and no callback fires.
            val addAmount = findProductDetails(productId)

            addAmount?.let { productDetails ->
                val apiResponse =
                    (
                        repository as BillingRepositoryImpl
                        ).orderFileExport(body)
                // The server order is created first, and the success and failure handlers run only
                // after orderFileExport returns.
                apiResponse.suspendOnSuccess(
                    BillingModulePurchaseItemClosure4(
                        activity,
                        this@BillingModule,
                        productDetails
                    )
                ).suspendOnFailure(
                    BillingModulePurchaseItemClosure5(
                        activity
                    )
                )
            } ?: log.w(TAG) { "There is no information about that item: $productId" }
        } ?: log.w(TAG) { "OrderFileExport is null" }
    }

    /**
     * Same flow as the activity version, but it reports every early exit through onError with a
     * string resource id; the Boolean that onError returns is ignored here.
     */
    suspend fun purchaseItem(
        productId: String,
        body: OrderFileExport?,
        onPurchase: suspend (ProductDetails, String) -> Unit,
        onError: suspend (Int) -> Boolean
    ) {
        log.d(TAG) { "purchaseItem: $productId" }

        if (body != null) {
            val addAmount = findProductDetails(productId)

            addAmount?.run {
                val apiResponse = (repository as BillingRepositoryImpl).orderFileExport(body)
                apiResponse.suspendOnSuccess(
                    BillingModulePurchaseItemClosure9(
                        onError,
                        this@BillingModule,
                        onPurchase,
                        this
                    )
                ).suspendOnFailure(
                    BillingModulePurchaseItemClosure10(
                        onError
                    )
                )
            } ?: run {
                log.w(TAG) { "There is no information about that item: $productId" }
                onError.invoke(StringRes.billing_unavailable_product_id)
            }
        } else {
            log.w(TAG) { "OrderFileExport is null" }
            onError.invoke(StringRes.billing_unavailable_order_file_export_null)
        }
    }

    /**
     * Clears the callback and scope before ending the connection, so responses that arrive late
     * have nowhere to go. The null client makes later calls fail with BILLING_CLIENT_NULL until
     * init is called again.
     */
    fun release() {
        log.d(TAG) { "release" }
        userCallback = null
        coroutineScope = null
        billingClient?.endConnection()
        billingClient = null
    }

    /**
     * Built lazily on first use by queryProductDetail. Each element is one INAPP product whose id
     * follows the getProductId pattern, with each listed response-code constant as the suffix.
     */
    private val productList: Lazy<List<QueryProductDetailsParams.Product>> = lazy {
        listOf(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.USER_CANCELED)
            .map { "${appService.billingProductIdPrefix}_file_export_month_$it" }
            .map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            }
    }
}

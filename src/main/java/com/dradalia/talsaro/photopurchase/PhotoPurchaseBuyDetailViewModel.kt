/*
 * Drives a photo-purchase detail screen. initialize parses a JSON item model from saved state and
 * fires a finish event if that fails; otherwise it attaches this view model's callback and
 * coroutine scope to the billing module and queries product details. Once the details arrive,
 * refreshPurchaseInfo publishes the child name, the price and the checked items. onClickPurchase
 * checks trial mode and the allow flag, builds an order and launches the purchase, and results
 * return through billingModuleCallback. releaseBillingModule detaches the callback and scope
 * again.
 */
package com.dradalia.talsaro.photopurchase

import analytics.GoogleAnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.records.OrderFileExport
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.inapp.BillingCallback
import com.dradalia.talsaro.inapp.BillingModule
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.LazyLogFacade

@HiltViewModel
class PhotoPurchaseBuyDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    internal val billingModule: BillingModule,
    private val memberInfoRepository: UserSession,
) : BaseViewModel() {
    /**
     * Set only by a successful initialize; refreshPurchaseInfo, swipeRefresh and onClickPurchase
     * throw UninitializedPropertyAccessException if called before that.
     */
    lateinit var dummyBuyItemModel: DummyBuyItemModel

    val swipeLoading = MutableStateFlow(false)
    val allowPurchase = MutableStateFlow(false)
    val childName = MutableStateFlow("")
    val paymentPrice = MutableStateFlow("")

    fun allowChanged() {
        allowPurchase.value = !allowPurchase.value
    }

    private fun initBillingModule() {
        billingModule.init()
        // The callback and scope route billing results back to this view model until
        // releaseBillingModule clears them.
        billingModule.userCallback = billingModuleCallback
        billingModule.coroutineScope = apiCoroutineScope
        apiCoroutineScope.launch {
            // refreshPurchaseInfo runs only after product details load, because getPrice depends
            // on them; query errors are only logged and leave the price blank.
            billingModule.process({
                billingModule.queryProductDetail(
                    { refreshPurchaseInfo() },
                    { errorCode ->
                        LazyLogFacade.w(TAG) { "billingModule.queryProductDetail(), errorCode:$errorCode" }
                    },
                )
            }, null)
        }
    }

    fun refreshPurchaseInfo() {
        childName.value = dummyBuyItemModel.childModel?.name ?: ""
        val checkedCount = dummyBuyItemModel.checkedItemList?.size ?: 0
        // A null checked-item list counts as 0 items when looking up the price.
        val price = billingModule.getPrice(checkedCount)
        paymentPrice.value = price
        fireEvent(
            CheckedItemsUpdateUi(
                dummyBuyItemModel.checkedItemList,
                dummyBuyItemModel.childModel?.picture?.thumbnailUrl,
            ),
        )
    }

    fun initialize() {
        dummyBuyItemModel =
            CommonClass.fromJSon(
                DummyBuyItemModel::class.java,
                savedStateHandle.get<String>("jsonDummyBuyItemModel"),
            ) ?: run {
                // Returning here skips initBillingModule, so no billing setup happens when the
                // saved JSON is missing or cannot be parsed.
                fireEvent(FinishEvent3.INSTANCE)
                return
            }
        initBillingModule()
    }

    fun onClickModify() {
        fireEvent(FinishEvent3.INSTANCE)
    }

    val billingModuleCallback =
        object : BillingCallback {
            // Shows a non-cancelable thank-you dialog, launched on viewModelScope so the UI work
            // runs in the view model's own scope.
            override fun onSuccess(purchase: Purchase) {
                viewModelScope.launch {
                    showConfirmDialog(
                        StringResourceIds.thankyou,
                        StringResourceIds.billing_result_ok,
                        ConfirmAction(StringResourceIds.accept) { _: String ->
                            if (billingModule.orderId > 0L) {
                                // The link event fires and the success is tracked only for a
                                // positive order id; otherwise accepting just closes the dialog.
                                fireEvent(GoSendLinkEvent2(billingModule.orderId))
                                GoogleAnalyticsTracker.trackEvent("downloadMoments", "success", "pay")
                            }
                        },
                        null,
                        null,
                        Cancelable(false, false),
                    )
                }
            }

            override fun onFailure(errorCode: Int) {
                viewModelScope.launch {
                    // Every error code gets a toast, including codes that are not tracked.
                    val message = billingModule.getErrorMessage(errorCode)
                    showToast(message)
                    // Only error codes 3 through 8 are tracked and reported as a payment failure
                    when (errorCode) {
                        3, 4, 5, 6, 7, 8 -> {
                            GoogleAnalyticsTracker.trackEvent("downloadMoments", "fail", "pay")
                            fireEvent(ShowInAppErrorDialog(errorCode))
                        }
                        else -> {
                            /* no-op */
                        }
                    }
                }
            }
        }

    fun onClickPurchase() {
        // Trial mode is checked before the allow flag, so a trial user never sees the allow
        // prompt.
        if (memberInfoRepository.isTrial()) {
            showToast(StringResourceIds.not_available_in_trial_mode)
            return
        }
        if (!allowPurchase.value) {
            showToast(StringResourceIds.purchase_buy_detail_allow_toast)
            fireEvent(MoveScrollTopEvent.INSTANCE)
            return
        }
        val order =
            OrderFileExport().apply {
                child = dummyBuyItemModel.childId
                months = dummyBuyItemModel.months
                // Price is based on the number of months in the order, not on the checked-item
                // count used for the displayed price.
                price =
                    billingModule.getPrice(
                        months.size,
                    )
            }

        // For example, child 0 with two months goes ahead; an empty month list or a negative child
        // shows the toast and returns.
        if (order.child >= 0 && order.months.isNotEmpty()) {
            val selectedMonthKeySize = order.months.size
            purchaseItem(selectedMonthKeySize, order)
        } else {
            showToast(StringResourceIds.can_pay_at_least_2_month)
            return
        }
        // Reached only after purchaseItem is launched, because the else branch returns first.
        GoogleAnalyticsTracker.trackEvent("downloadMoments", "click", "pay")
    }

    private fun purchaseItem(selectedMonthKeySize: Int, order: OrderFileExport) {
        // The purchase logic lives in the closure, which gets this view model, the month count and
        // the order.
        apiCoroutineScope.launch(block = PhotoPurchaseBuyDetailViewModelPurchaseItemClosure(this, selectedMonthKeySize, order))
    }

    fun onClickQuestion() {
        GoogleAnalyticsTracker.trackEvent("downloadMoments", "click", "pay|price")
        fireEvent(GoPricePolicyEvent.INSTANCE)
    }

    fun onResume() {
        apiCoroutineScope.launch {
            // Acknowledgement is rechecked on every resume.
            billingModule.checkPurchaseAcknowledge()
        }
    }

    fun releaseBillingModule() {
        // After these are cleared, billing results no longer reach billingModuleCallback.
        billingModule.userCallback = null
        billingModule.coroutineScope = null
    }

    fun swipeRefresh() {
        // refreshPurchaseInfo is synchronous, so the flag goes true and back to false in one call;
        // StateFlow collectors may see only false.
        swipeLoading.value = true
        refreshPurchaseInfo()
        swipeLoading.value = false
    }
}

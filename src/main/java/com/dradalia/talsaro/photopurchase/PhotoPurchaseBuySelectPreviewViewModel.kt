/*
 * Runs a purchase preview screen for a set of checked posts. initialize reads a JSON model from
 * the saved state and hands this view model's coroutine scope to the billing module. It then shows
 * the list through fireEvent. Confirm, price taps, item removal and price refresh all read or
 * change that same dummyBuyItemModel, so they depend on initialize having succeeded first. Screen
 * state goes out as events plus the flags availableBuyConfirm and bodyVisible.
 * releaseBillingModule clears the scope again.
 */
package com.dradalia.talsaro.photopurchase

import androidx.lifecycle.SavedStateHandle
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.records.PostsInfo
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.inapp.BillingModule
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.CancelAction
import com.dradalia.talsaro.presentation.core.ConfirmAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PhotoPurchaseBuySelectPreviewViewModel constructor(
    private val savedStateHandle: SavedStateHandle,
    private val billingModule: BillingModule,
) : BaseViewModel() {

    /**
     * Assigned only inside initialize, so any method touching it before a successful initialize
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dummyBuyItemModel: DummyBuyItemModel
    val availableBuyConfirm: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val bodyVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun initialize() {
        CommonClass.fromJSon(
            DummyBuyItemModel::class.java,
            savedStateHandle.get<String?>("jsonDummyBuyItemModel"),
        )?.let { theModel ->
            dummyBuyItemModel = theModel
            billingModule.init()
            // The billing module keeps this scope until releaseBillingModule sets it back to null.
            billingModule.coroutineScope = apiCoroutineScope
            initBillingModule()
        } ?: let {
            // When fromJSon yields null, the screen closes with a null model and dummyBuyItemModel
            // stays unassigned.
            fireEvent(PhotoPurchaseCloseEvent(null))
        }
    }

    private fun initBillingModule() {
        apiCoroutineScope.launch {
            updateListAdapter()
        }
    }

    private fun updateListAdapter() {
        fireEvent(PhotoPurchaseUpdateListEvent(dummyBuyItemModel.checkedItemList))
        bodyVisible.value = true
    }

    fun onClickConfirm() {
        // The current month asks once more before the buy detail screen opens (BuyConfirmAction2).
        val buySelectMonth: () -> Unit = { BuyConfirmAction2(this, 0)() }
        // A paid item makes the user approve first, and cancel has an empty listener, so the flow
        // simply stops there.
        if (dummyBuyItemModel.isIncludedPaidItem) {
            showConfirmDialog(
                0,
                contentResId = StringResourceIds.purchase_buy_select_month_confirm_paid_item,
                confirm = ConfirmAction(
                    resText = StringResourceIds.purchase_buy_detail_proceed,
                    listener = { buySelectMonth() },
                ),
                cancel = CancelAction(
                    resText = StringResourceIds.cancel,
                    listener = { },
                ),
            )
        } else {
            buySelectMonth()
        }
    }

    fun onClickPrice() {
        // Unlike the failure path in initialize, this close event carries the current model,
        // including any removals.
        fireEvent(PhotoPurchaseCloseEvent(dummyBuyItemModel))
    }

    fun releaseBillingModule() {
        billingModule.coroutineScope = null
    }

    fun removeItem(item: PostsInfo) {
        dummyBuyItemModel.checkedItemList.remove(item)
        fireEvent(PhotoPurchaseUpdateListEvent(dummyBuyItemModel.checkedItemList))
        bodyVisible.value = true
    }

    fun updatePrice() {
        // A null or empty list counts as zero and closes the screen; with three checked items,
        // getPrice(3) is fetched and sent with the count.
        if ((dummyBuyItemModel.checkedItemList?.size ?: 0) > 0) {
            val buyCount = dummyBuyItemModel.checkedItemList?.size ?: 0
            val buyPrice = billingModule.getPrice(buyCount)
            fireEvent(PhotoPurchaseUpdatePriceEvent(buyCount, buyPrice))
            // Nothing in this class sets the flag back to false.
            availableBuyConfirm.value = true
        } else {
            fireEvent(PhotoPurchaseCloseEvent(dummyBuyItemModel))
        }
    }
}

/*
 * Holds the state for choosing months to buy. initialize reads the selected item from saved state,
 * sets the year and billing module, and launches a closure. apiGetPostsInfoList fetches records,
 * and YearListUpdater fills yearList and itemsByYear, which stay keyed by the same year strings,
 * then calls updateYearState. The year arrows step currentYear through yearList. onActivityResult
 * restores check marks, and updatePrice and onClickConfirm keep the purchase to at most 12 checked
 * months.
 */
package com.dradalia.talsaro.photopurchase

import analytics.GoogleAnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.records.PostsInfo
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.MemoryExportApi
import com.talsaro.data.repository.MemoryRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.inapp.BillingModule
import com.dradalia.talsaro.presentation.album.ApiFailureHandler
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.CancelAction
import com.dradalia.talsaro.presentation.core.ConfirmAction
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import util.isNotNull

class PhotoPurchaseBuySelectMonthViewModel(val savedStateHandle: SavedStateHandle, val memoryRepository: MemoryExportApi, val billingModule: BillingModule) : BaseViewModel() {
    /**
     * Null until initialize parses the saved JSON; apiGetPostsInfoList does nothing while it or
     * its child id is null.
     */
    var selectedItem: DummyBuyItemModel? = null
    val yearList = ArrayList<String>()
    /**
     * Each key is a year string also in yearList; the values are that year's month entries with
     * their check state.
     */
    val itemsByYear = HashMap<String, ArrayList<PostsInfoModel>>()
    /**
     * True only when between 1 and 12 months are checked, as set by updatePrice.
     */
    val availableBuyConfirm = MutableStateFlow(false)
    /**
     * The initial "2016" is replaced by initialize with the calendar year, then by YearListUpdater
     * once data arrives.
     */
    val currentYear: MutableStateFlow<String> = MutableStateFlow("2016")
    val enableLastYear: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val enableNextYear: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val bodyVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val priceVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    internal suspend fun apiGetPostsInfoList() {
        if (selectedItem?.childModel?.id == null) {
            return
        }
        val params = HashMap<String, String>()
        // The request always uses min_year 2016; on success YearListUpdater with arity 2 rebuilds
        // the year data, and on failure ApiFailureHandler(1) runs.
        params["min_year"] = "2016"
        (memoryRepository as MemoryRepositoryImpl)
            .getMemory(selectedItem!!.childModel.id, params)
            .onSuccess(YearListUpdater(this, 2))
            .onFailure(ApiFailureHandler(1))
    }

    fun updateYearState() {
            val year: String = currentYear.value
            // The event may carry null when the year has no entry in itemsByYear.
            fireEvent(UpdateListEvent(itemsByYear.get(year)))
            // With an empty yearList both arrows are disabled; if the year is not found (index -1)
            // the flags keep their old values. Example: yearList [2019, 2020, 2021] with 2021
            // gives last enabled and next disabled.
            if(year.isNotNull() && yearList.isNotEmpty()) {
                val index = yearList.indexOf(year)
                if (index > -1) {
                    enableLastYear.value = index > 0
                    enableNextYear.value = index + 1 < yearList.size
                }
            } else {
                enableLastYear.value = false
                enableNextYear.value = false
            }
        bodyVisible.value = true
        }



    fun initialize() {
        val jsonDummyBuyItemModel = savedStateHandle.get<String>("jsonDummyBuyItemModel")
        if (jsonDummyBuyItemModel.isNotNull()) {
            // If the key is absent, selectedItem keeps its previous value.
            selectedItem = CommonClass.fromJSon(DummyBuyItemModel::class.java, jsonDummyBuyItemModel)
        }
        currentYear.value = Calendar.getInstance().`get`(Calendar.YEAR).toString()
        billingModule.init()
        // The billing module shares the view model's coroutine scope until releaseBillingModule
        // clears it.
        billingModule.coroutineScope = this.apiCoroutineScope
        apiCoroutineScope.launch(block = PhotoPurchaseBuySelectMonthViewModelInitBillingModuleClosure(this))
    }

    /**
     * Rebuilds check marks from the returned model: every entry is unchecked, then checked again
     * if checkedItemList has an item with the same year_month. A null or empty list leaves all
     * unchecked; a null model changes nothing.
     */
    fun onActivityResult(modelJson: String) {

        val model = CommonClass.fromJSon(DummyBuyItemModel::class.java, modelJson)

        if (model != null) {
            val checkedItemList = model.checkedItemList
            if (!(yearList.isEmpty())) {
                for (rawKey in (yearList.size - 1) downTo 0) {
                    val key = yearList[rawKey]
                    val year = itemsByYear.get(key)
                    if (year != null && !(year.isEmpty())) {
                        for (item in year) {

                            (item.isChecked) = false
                            if (checkedItemList != null && !(checkedItemList.isEmpty())) {
                                for (c in checkedItemList) {
                                    if (c.year_month == item.data.year_month) {
                                        (item.isChecked) = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
            updateYearState()
            updatePrice()
        }
    }

    /**
     * Walks yearList from its last index to its first, so the result follows yearList in reverse,
     * with each year's months in stored order.
     */
    fun getCheckedItems(): java.util.ArrayList<PostsInfo> {
        val checkedItems = java.util.ArrayList<PostsInfo>()
        if (!(yearList.isEmpty())) for (i in (yearList.size) - 1 downTo 0) {
            val key = yearList[i]
            val itemList = itemsByYear[key]
            if (itemList != null && !(itemList.isEmpty())) {
                itemList.forEach {
                    if (it.isChecked) checkedItems.add(it.data)
                }
            }
        }
        return checkedItems
    }

    /**
     * Example: 13 checked months make the price visible, disable confirm and show the 12-month
     * toast; 0 hides the price and disables confirm.
     */
    fun updatePrice() {

        val checkedItemsSize = getCheckedItems()!!.size
        fireEvent(UpdatePriceEvent(checkedItemsSize, billingModule.getPrice(checkedItemsSize)))
        priceVisible.value = (checkedItemsSize > 0)
        if (checkedItemsSize > 0) {
            if (checkedItemsSize < 13) {
                availableBuyConfirm.value = true
            } else {
                availableBuyConfirm.value = false
                showToast(StringResourceIds.can_pay_at_max_12_month)
            }
            if (!priceVisible.value) {
                priceVisible.value = true
            }

        } else {
            availableBuyConfirm.value = false
        }
    }

    /**
     * Expects the current year not to be the first in yearList, the case that enableLastYear
     * reports as true.
     */
    fun onClickLastYear() {
        val index = yearList.indexOf(currentYear.value)
        if (index > -1) {
            currentYear.value = yearList.get(index - 1)
            updateYearState()
        }
    }

    /**
     * Moves only while a next entry exists, so the last year stays put.
     */
    fun onClickNextYear() {
        val index = yearList.indexOf(currentYear.value)
        if (index > -1) {
            if (index + 1 < yearList.size) {
                currentYear.value = yearList.get(index + 1)
                updateYearState()
            }
        }
    }

    /**
     * Under 13 checked months the checked list is stored on the item. If it includes a paid item,
     * a dialog runs BuyConfirmAction through ActionClickHandler arity 1 on confirm and
     * ClearCheckedItemsFunction through arity 2 on cancel. Otherwise the purchase action runs
     * directly.
     */
    fun onClickConfirm() {
        if (getCheckedItems()!!.size < 13) {
            this.selectedItem?.let { item ->
                item.checkedItemList = getCheckedItems()
                val f1 = BuyConfirmAction(this, item, 0)
                val f2 = ClearCheckedItemsFunction(item, 0)
                if (item.isIncludedPaidItem()) {
                    showConfirmDialog(
                        0,
                        StringResourceIds.purchase_buy_select_month_confirm_paid_item,
                        ConfirmAction(
                            StringResourceIds.purchase_buy_detail_proceed,
                            ActionClickHandler(f1, 1)
                        ),
                        CancelAction(StringResourceIds.cancel, ActionClickHandler(f2, 2))
                    )
                } else
                    f1.invoke()
            }
        } else {
            showToast(StringResourceIds.can_pay_at_max_12_month)
        }
    }

    fun onClickPrice() {
        GoogleAnalyticsTracker.trackEvent("downloadMoments", "open", "selectMonth|detail")
        selectedItem?.checkedItemList = getCheckedItems()
        // selectedItem may be null here, and the event then carries null.
        fireEvent(GoBuyPreviewEvent(selectedItem))
    }

    fun releaseBillingModule() {
        // Undoes the scope link made in initialize.
        billingModule.coroutineScope = null
    }

    /**
     * An inner class, so instances are created from a view model, as YearListUpdater does with
     * vm.PostsInfoModel; onActivityResult changes isChecked.
     */
    inner class PostsInfoModel(val data: PostsInfo, var isChecked: Boolean)
}

/*
 * Shows the purchase-month selection preview and reacts to events the view model emits, collected
 * in uiEventCollect: refreshing the list, updating the price labels, closing, or opening the
 * detail screen. Closing and back both return the view model's chosen item as JSON under
 * "jsonDummyBuyItemModel" with result code 304, when an item exists. The detail screen's result is
 * passed straight back to this screen's caller. onCreate attaches the binding and adapter before
 * initializing the view model, and onDestroy releases the billing module.
 */
package com.dradalia.talsaro.photopurchase

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.dradalia.talsaro.R
import com.talsaro.data.model.records.PostsInfo
import app.databinding.ActivityPhotopurchasebuyselectpreviewBinding
import com.dradalia.talsaro.presentation.core.CoreMarker
import kotlinx.coroutines.Job

/**
 * 구매 개월 수 선택 미리보기 화면
 */
class PhotoPurchaseBuySelectPreviewActivity : BaseBuySelectPreviewActivity<ActivityPhotopurchasebuyselectpreviewBinding>(),
    CoreMarker {
    override val viewModel by viewModels<PhotoPurchaseBuySelectPreviewViewModel> { defaultViewModelProviderFactory }
    var job: Job? = null


    /**
     * 상품목록모델
     */
    private val listAdapter by lazy {
        // A tap on a month's row removes that month, then refreshes the price.
        PhotoPurchasePreviewAdapter(this, ActionClickHandler(this, 0))
    }

    /**
     * 상품 상세 화면 실행
     */
    private val detailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            setResult(result.resultCode, result.data)
            // Finishing after copying the detail result makes the caller receive the detail
            // screen's code and data unchanged.
            finish()
        }

    /**
     * The base class uses this to create `binding`, which onCreate and updatePrice read.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityPhotopurchasebuyselectpreviewBinding
        get() = ActivityPhotopurchasebuyselectpreviewBinding::inflate

    /**
     * Event types not listed below are ignored.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is PhotoPurchaseCloseEvent -> {
                    close(event.buyItemModel)
                }

                is GoPhotoPurchaseBuyDetailEvent -> {
                    goPhotoPurchaseBuyDetail(event.buyItemModel)
                }

                is PhotoPurchaseUpdateListEvent -> {
                    updateListAdapter(event.list)
                }

                is PhotoPurchaseUpdatePriceEvent -> {
                    updatePrice(event.selectedMonthCount, event.billingPrice)
                }

                else -> {

                }
            }
        }
    }

    /**
     * 선택된 상품이 있으면 결과로 넘기고 종료한다
     */
    fun close(dummyBuyItemModel: DummyBuyItemModel?) {
        // With a null item no result is set here, so any result already set stays.
        if (dummyBuyItemModel != null) {
            val intent = Intent().apply {
                putExtra("jsonDummyBuyItemModel", dummyBuyItemModel.toJson())
            }
            // Callers must check for 304 to read the JSON extra.
            setResult(304, intent)
        }
        // Calling super skips this class's onBackPressed, so the view model's item cannot
        // overwrite the event's item.
        super.onBackPressed()
    }

    fun goPhotoPurchaseBuyDetail(dummyBuyItemModel: DummyBuyItemModel?) {
        val intent = Intent(this, PhotoPurchaseBuyDetailActivity::class.java).apply {
            putExtra("jsonDummyBuyItemModel", dummyBuyItemModel?.toJson())
        }
        detailLauncher.launch(intent)
    }

    fun updateListAdapter(items: List<PostsInfo>?) {
        // A null list keeps the current rows, and nothing is updated once the screen is finishing.
        if (!isFinishing && items != null) {
            listAdapter.init(items)
            listAdapter.notifyDataSetChanged()
        }
    }

    fun updatePrice(monthCount: Int, price: String) {
        binding.includedMonthLayout.lblSelectedMonthCount.text = monthCount.toString()
        // For example, price "9,900" is put into the purchase_buy_select_month_price format
        // string.
        binding.includedMonthLayout.lblPaymentPrice.text =
            getString(R.string.purchase_buy_select_month_price, price)
        // Once a price is shown, the confirm button is enabled, and nothing here disables it
        // again.
        binding.lblConfirm.isEnabled = true
    }

    override fun onBackPressed() {
        viewModel.dummyBuyItemModel?.let { dummyBuyItemModel ->
            val intent = Intent().apply {
                putExtra("jsonDummyBuyItemModel", dummyBuyItemModel.toJson())
            }
            setResult(304, intent)
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before initialize so that data-binding expressions see the view model when its first
        // events arrive.
        binding.viewModel = viewModel
        binding.listView.run {
            adapter = listAdapter
            divider = null
        }

        // Runs after the adapter is attached, so the first list event has somewhere to go.
        viewModel.initialize()
    }

    override fun onDestroy() {
        viewModel.releaseBillingModule()
        super.onDestroy()
    }

    companion object {
        /**
         * TYPE_MAX is the number of item types, 2.
         */
        const val TYPE_ITEM_MONTH = 0
        const val TYPE_ITEM_DUMMY = 1
        const val TYPE_MAX = 2
    }
}

/*
 * Shows a list of months for photo purchase and a price bar that slides into view once a month
 * count is shown. onCreate binds the view model, sets up the toolbar and list, then calls
 * initialize. updateListAdapter and updatePrice are the entry points that push list data and
 * prices into the views. Adapter callbacks ask the view model to recompute the price. Detail and
 * preview screens receive the item as JSON, and an OK result calls initialize again.
 */
package com.dradalia.talsaro.photopurchase

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import app.databinding.PhotoPurchaseSelectMonthBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PhotoPurchaseBuySelectMonthActivity : BaseBuySelectMonthActivity() {
	override val viewModel: PhotoPurchaseBuySelectMonthViewModel by viewModels()
	override val bindingInflater: (LayoutInflater) -> PhotoPurchaseSelectMonthBinding
		get() = PhotoPurchaseSelectMonthBinding::inflate
	internal var uiEventJob: Job? = null

	/**
	 * Lazy, so it is first built in onCreate when binding exists; its callback asks the view model
	 * for a new price on the lifecycle scope.
	 */
	private val listAdapter by lazy {
		SelectMonthAdapter(this, binding.listView) {
			lifecycleScope.launch {
				PhotoPurchaseBuySelectMonthActivityListAdapterClosure2x1x1(this@PhotoPurchaseBuySelectMonthActivity).invoke()
			}
		}
	}

	/**
	 * Registered as a field so registration happens before the activity starts, as the Activity
	 * Result API requires.
	 */
	private val purchaseLauncher: ActivityResultLauncher<Intent> =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == RESULT_OK) {
				// A successful purchase screen reloads this screen's data from scratch.
				viewModel.initialize()
			}
		}

	companion object {
		const val TYPE_EMPTY_POSTSINFOS: Int = 0
		const val TYPE_ITEM_HEADER: Int = 1
		const val TYPE_ITEM_MONTH: Int = 2
		const val TYPE_ITEM_DUMMY : Int = 3
		const val TYPE_MAX: Int = 4
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding.viewModel = viewModel

		updateUIToolbar(
			findViewById<Toolbar>(ViewIds.toolbar),
			toCapWords(StringResourceIds.purchase_buy_select_month),
			ColorResourceIds.tool_bar_font_common,
			ColorResourceIds.tool_bar_background1,
			DrawableResourceIds.btn_title_back_xml
		)

		binding.listView.adapter = listAdapter
		binding.listView.divider = null

		viewModel.initialize()
	}

	fun goPhotoPurchaseBuyDetail(model: DummyBuyItemModel?) {
		val intent = Intent(this, PhotoPurchaseBuyDetailActivity::class.java)
		intent.putExtra("jsonDummyBuyItemModel", model?.toJson())
		purchaseLauncher.launch(intent)
	}

	fun goPhotoPurchaseBuyPreview(model: DummyBuyItemModel?) {
		val intent = Intent(this, PhotoPurchaseBuySelectPreviewActivity::class.java)
		intent.putExtra("jsonDummyBuyItemModel", model?.toJson())
		purchaseLauncher.launch(intent)
	}

	fun updateListAdapter(list: List<PhotoPurchaseBuySelectMonthViewModel.PostsInfoModel>?) {
		// A finishing activity leaves the adapter untouched.
		if (!isFinishing) {
			listAdapter.init(list)
			listAdapter.notifyDataSetChanged()
		}
	}

	fun updatePrice(selectedCount: Int, price: String) {
		val binding = binding
		// A count of zero or less changes nothing, so stale labels stay as they were.
		if (selectedCount > 0) {
			binding.includedItem.lblSelectedMonthCount.text = selectedCount.toString()
			// At most 12 months can be bought at once
			if (selectedCount < 13) {
				binding.includedItem.lblPaymentPrice.text = getString(StringResourceIds.purchase_buy_select_month_price, price)
			} else {
				binding.includedItem.lblPaymentPrice.setText(StringResourceIds.unable_to_purchase)
			}
			// Only a hidden bar animates: it slides up from 52 dp below its place to rest over 400
			// ms.
			if (binding.layoutPrice.visibility != View.VISIBLE) {
				binding.layoutPrice.clearAnimation()
				val offset = dp2px(52)
				val animation = TranslateAnimation(0.0f, 0.0f, offset.toFloat(), 0.0f)
				animation.duration = 400L
				binding.layoutPrice.startAnimation(animation)
			}
		}
	}

	override suspend fun uiEventCollect() {
		viewModel.uiEvent.collect(BuySelectMonthEventCollector(this))
	}

	override fun onDestroy() {
		// The billing module is released before the base teardown runs.
		viewModel.releaseBillingModule()
		super.onDestroy()
	}
}

/*
 * Shows the purchase detail screen for a child's photos and videos: a photo of the child, one row
 * per month with media, overall totals, and the entry into the store billing flow. onCreate
 * inflates the binding, hands the view model to data binding, styles the toolbar and only then
 * calls viewModel.initialize(). UI events from the view model are collected through
 * BuyDetailStateCollector, and public methods such as updateUI, launchBillingFlow, goSendLink and
 * showInAppErrorDialog are open to callers outside the activity. A single result launcher serves
 * both the send-link screen and the error dialog's link screen.
 */
package com.dradalia.talsaro.photopurchase

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.bumptech.glide.Glide
import com.talsaro.data.model.records.PostsInfo
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.inapp.BillingModule
import com.dradalia.talsaro.presentation.WebviewPopupActivity
import com.dradalia.talsaro.presentation.core.LifecycleDialog
import com.dradalia.talsaro.util.ImageRequestOptions
import util.DateTimeHelper
import util.StringHelper
import app.databinding.ActivityBindingBase
import kotlinx.coroutines.launch

class PhotoPurchaseBuyDetailActivity :
	BaseBuyDetailActivity() {
	/**
	 * Scoped to this activity by viewModels(), so it survives configuration changes and is shared
	 * with the data binding set up in onCreate.
	 */
	override val viewModel: PhotoPurchaseBuyDetailViewModel by viewModels()

	override val bindingInflater: (LayoutInflater) -> ActivityBindingBase
		get() = ActivityBindingBase::inflate

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding.apply {
			// The layout's bindings read from this view model, so it is assigned before
			// initialize() can push any state.
			viewModel = this@PhotoPurchaseBuyDetailActivity.viewModel
			includedToolbar.apply {
				updateUIToolbar(
					toolbar,
					toCapWords(StringResourceIds.purchase_buy_detail),
					ColorResourceIds.tool_bar_font_common,
					ColorResourceIds.tool_bar_background1,
					DrawableResourceIds.btn_title_back_xml
				)
			}

		}

		viewModel.initialize()
	}

	override fun onDestroy() {
		// Releases the billing module held by the view model before the activity is torn down, so
		// it is not kept past this screen.
		viewModel.releaseBillingModule()
		super.onDestroy()
	}

	override fun onResume() {
		super.onResume()
		viewModel.onResume()
	}

	/**
	 * Registered as a field initializer because Activity Result API launchers must be registered
	 * before the activity reaches STARTED. The result is ignored, so this only opens the target
	 * screen.
	 */
	private val sendLinkLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->

		}

	fun goPricePolicy() {
		val intent = Intent(applicationContext, WebviewPopupActivity::class.java)
		intent.putExtra("title", getString(StringResourceIds.purchase_buy_select_month_help_price))
		intent.putExtra("url", "https://link.example/tsrN")
		startActivity(intent)
	}

	/**
	 * Opens the send-link screen for one order through the shared launcher, passing the id under
	 * the "order_id" extra.
	 */
	fun goSendLink(orderId: Long) {
		val intent = Intent(this, PhotoPurchaseSendLinkActivity::class.java)
		intent.putExtra("order_id", orderId)
		sendLinkLauncher.launch(intent)
	}

	fun launchBillingFlow(
		billingModule: BillingModule,
		productDetails: ProductDetails,
		payload: String
	) {
		// Runs in lifecycleScope, so the coroutine is cancelled when this activity is destroyed.
		lifecycleScope.launch {
			billingModule.launchBillingFlow(this@PhotoPurchaseBuyDetailActivity, productDetails, payload)
		}
	}

	fun moveScrollTop() {
		// Scrolls to offset zero, the top of the content.
		binding.scollview.smoothScrollTo(0, 0)
	}

	fun updateUI(postsInfos: List<PostsInfo>?, kidPhotoUrl: String?) {
		// Skips all view work once the activity is finishing, so a late callback does not load
		// images or inflate rows into a closing screen.
		if (isFinishing) return

		binding.apply {
			Glide.with(this@PhotoPurchaseBuyDetailActivity)
				.load(kidPhotoUrl)
				.apply(ImageRequestOptions.DIOThumbChild)
				.into(imgKidPhoto)
			// Clears the month rows first so that repeated calls replace the list instead of
			// appending duplicates.
			layoutInfoMonth.removeAllViews()

			var totalImageCount = 0
			var totalVideoCount = 0
			if (postsInfos != null) {
				for (info in postsInfos) {
					val yearMonth = info.year_month.toString()
					// Album and report media are counted together. For example, 3 album images
					// plus 2 report images gives 5 images for the month.
					val imageCount = info.album_image_count + info.report_image_count
					val videoCount = info.album_video_count + info.report_video_count
					totalImageCount += imageCount
					totalVideoCount += videoCount

					val monthLayout = layoutInfoMonth
					// only months that have at least one photo or video get a row
					if (monthLayout != null && !StringHelper.isNull(yearMonth) && (imageCount != 0 || videoCount != 0)) {
						val itemView = View.inflate(
							this@PhotoPurchaseBuyDetailActivity,
							LayoutResourceIds.item_photopurchasedetail_info_month,
							null
						) as ViewGroup
						val lblDate = itemView.findViewById<TextView>(ViewIds.lblDate)
						val lblCount = itemView.findViewById<TextView>(ViewIds.lblCount)
						// year_month is parsed as "yyyyMM" and reformatted with the localized
						// pattern. For example, 202403 becomes March 2024 in that pattern.
						lblDate.text = DateTimeHelper.convertFormat(
							yearMonth,
							"yyyyMM",
							getString(StringResourceIds.date_long_yM)
						)
						lblCount.text = getString(
							StringResourceIds.purchase_detail_info_count_monthly,
							imageCount,
							videoCount
						)
						monthLayout.addView(itemView)
					}
				}
			}

			// Uses the size of the whole list, so months with no media are counted here even
			// though they get no row. A null list shows 0.
			lblInfoMonth.text = getString(
				StringResourceIds.purchase_detail_info_month,
				postsInfos?.size ?: 0
			)
			// The totals include every month, whether or not it received a row.
			lblInfoCountTotal.text = getString(
				StringResourceIds.purchase_detail_info_count_total,
				totalImageCount,
				totalVideoCount
			)
		}
	}

	/**
	 * Shows a blocking dialog with the billing error code. The ask label opens the connect-link
	 * screen for that code, and the confirm label closes the dialog.
	 */
	fun showInAppErrorDialog(errorCode: Int) {
		LifecycleDialog(this).apply {
			requestWindowFeature(1)
			setContentView(LayoutResourceIds.popup_inapp_error_dialog)
			val lblAskKaKao = findViewById<TextView>(ViewIds.lblAskKaKao)!!
			val lblErrorCode = findViewById<TextView>(ViewIds.lblErrorCode)!!
			lblErrorCode.text =
				getString(StringResourceIds.billing_error_code, errorCode)

			val lblConfirm = findViewById<TextView>(ViewIds.lblConfirm)!!

			// With both flags off, back presses and outside touches cannot close the dialog, so
			// only the confirm label dismisses it.
			setCancelable(false)
			setCanceledOnTouchOutside(false)

			// Each known BillingResponseCode maps to its own send-link type. The dialog stays open
			// while the link screen is launched.
			lblAskKaKao.setOnClickListener {
				when (errorCode) {
					BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
						val intent = Intent(
							this@PhotoPurchaseBuyDetailActivity,
							ConnectLinkActivity::class.java
						).putExtra(
							EnumSendLinkType.ID,
							EnumSendLinkType.PLAY_STORE_FEATURE_NOT_SUPPORTED
						)
						sendLinkLauncher.launch(intent)
					}

					BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
						val intent = Intent(
							this@PhotoPurchaseBuyDetailActivity,
							ConnectLinkActivity::class.java
						).putExtra(
							EnumSendLinkType.ID,
							EnumSendLinkType.PLAY_STORE_SERVICE_DISCONNECTED
						)
						sendLinkLauncher.launch(intent)
					}

					BillingClient.BillingResponseCode.USER_CANCELED -> {
						val intent = Intent(
							this@PhotoPurchaseBuyDetailActivity,
							ConnectLinkActivity::class.java
						).putExtra(
							EnumSendLinkType.ID,
							EnumSendLinkType.PLAY_STORE_USER_CANCELED
						)
						sendLinkLauncher.launch(intent)
					}

					BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
						val intent = Intent(
							this@PhotoPurchaseBuyDetailActivity,
							ConnectLinkActivity::class.java
						).putExtra(
							EnumSendLinkType.ID,
							EnumSendLinkType.PLAY_STORE_SERVICE_UNAVAILABLE
						)
						sendLinkLauncher.launch(intent)
					}

					BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
						val intent = Intent(
							this@PhotoPurchaseBuyDetailActivity,
							ConnectLinkActivity::class.java
						).putExtra(
							EnumSendLinkType.ID,
							EnumSendLinkType.PLAY_STORE_BILLING_UNAVAILABLE
						)
						sendLinkLauncher.launch(intent)
					}

					BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
						val intent = Intent(
							this@PhotoPurchaseBuyDetailActivity,
							ConnectLinkActivity::class.java
						).putExtra(
							EnumSendLinkType.ID,
							EnumSendLinkType.PLAY_STORE_ITEM_UNAVAILABLE
						)
						sendLinkLauncher.launch(intent)
					}

					BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
						val intent = Intent(
							this@PhotoPurchaseBuyDetailActivity,
							ConnectLinkActivity::class.java
						).putExtra(
							EnumSendLinkType.ID,
							EnumSendLinkType.PLAY_STORE_DEVELOPER_ERROR
						)
						sendLinkLauncher.launch(intent)
					}

					BillingClient.BillingResponseCode.ERROR -> {
						val intent = Intent(
							this@PhotoPurchaseBuyDetailActivity,
							ConnectLinkActivity::class.java
						).putExtra(
							EnumSendLinkType.ID,
							EnumSendLinkType.PLAY_STORE_ERROR
						)
						sendLinkLauncher.launch(intent)
					}

					BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
						val intent = Intent(
							this@PhotoPurchaseBuyDetailActivity,
							ConnectLinkActivity::class.java
						).putExtra(
							EnumSendLinkType.ID,
							EnumSendLinkType.PLAY_STORE_ITEM_ALREADY_OWNED
						)
						sendLinkLauncher.launch(intent)
					}

					BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
						val intent = Intent(
							this@PhotoPurchaseBuyDetailActivity,
							ConnectLinkActivity::class.java
						).putExtra(
							EnumSendLinkType.ID,
							EnumSendLinkType.PLAY_STORE_ITEM_NOT_OWNED
						)
						sendLinkLauncher.launch(intent)
					}

					else -> {
						val intent = Intent(
							this@PhotoPurchaseBuyDetailActivity,
							ConnectLinkActivity::class.java
						).putExtra(
							EnumSendLinkType.ID,
							EnumSendLinkType.PLAY_STORE_ERROR
						)
						sendLinkLauncher.launch(intent)
					}
				}
			}

			lblConfirm.setOnClickListener {
				dismiss()
			}

			setOnCancelListener {
				dismiss()
			}
		}.show()
	}

	/**
	 * collect suspends for as long as the flow keeps emitting and the calling coroutine is active,
	 * and hands each event to a collector bound to this activity.
	 */
	override suspend fun uiEventCollect() {
		viewModel.uiEvent.collect(BuyDetailStateCollector(this))
	}
}

/*
 * Shows the details of one photo purchase: a child photo, one row per month with two counts, and
 * the month and count totals. onCreate puts the view model into the layout, sets the toolbar and
 * only then calls viewModel.initialize(). Events from viewModel.uiEvent go to
 * PhotoPurchaseDetailFlowCollector. updateUI fills the screen from a FileExportModel and
 * invalidates the menu, so onPrepareOptionsMenu shows the delete item again based on
 * viewModel.data.
 */
package com.dradalia.talsaro.photopurchase

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.util.ImageRequestOptions
import util.DateTimeHelper
import util.StringHelper
import app.databinding.PhotoPurchaseDetailBinding
import app.databinding.MonthInfoBinding

class PhotoPurchaseDetailActivity : BaseDetailActivity() {
    override val viewModel by viewModels<PhotoPurchaseDetailViewModel>()
    override val bindingInflater: (LayoutInflater) -> PhotoPurchaseDetailBinding
        get() = PhotoPurchaseDetailBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast matches bindingInflater above, which always creates a
        // PhotoPurchaseDetailBinding.
        with(binding as PhotoPurchaseDetailBinding) {
            viewModel = this@PhotoPurchaseDetailActivity.viewModel
            updateUIToolbar(
                includedToolbar.toolbar,
                toCapWords(StringResourceIds.purchase_detail),
                ColorResourceIds.tool_bar_font_common,
                ColorResourceIds.tool_bar_background1,
                DrawableResourceIds.btn_title_back_xml
            )
        }
        viewModel.initialize()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_photo_purchase_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        with(menu) {
            findItem(ViewIds.menu_delete)?.let {
                // Delete is shown only for an expired purchase; while data is still null the item
                // stays hidden.
                it.isVisible = viewModel.data?.isExpired ?: false
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        return when (item.itemId) {
            ViewIds.menu_delete -> {
                // The confirmation text is built as HTML in the r500 colour; orEmpty covers a null
                // result so fromHtml always gets a string.
                val msgHtml = StringHelper.makeHtmlFont(
                    this@PhotoPurchaseDetailActivity,
                    getString(StringResourceIds.purchase_detail_delete),
                    ColorResourceIds.r500
                )
                viewModel.deletePurchaseItem(
                    HtmlCompat.fromHtml(msgHtml.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                )
                // Returning true marks the delete item as handled, so the base class does not
                // process it too.
                true
            }
            else -> super.selectOptionsItem(item)
        }
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(PhotoPurchaseDetailFlowCollector(this@PhotoPurchaseDetailActivity))
    }

    // Hands the purchase id back to the calling screen with result code 303
    fun finish(wrId: Long) {
        val intent = Intent()
        intent.putExtra("wr_id", wrId)
        setResult(303, intent)
        // This calls the no-argument Activity.finish, not this overload, so it does not recurse.
        finish()
    }

    fun goSendLink(orderId: Long) {
        val intent = Intent(this, PhotoPurchaseSendLinkActivity::class.java)
        intent.putExtra("order_id", orderId)
        startActivity(intent)
        // The detail screen closes after starting the send-link screen, so going back from there
        // skips it.
        finish()
    }

    fun updateUI(model: FileExportModel?) {
        val binding = binding as PhotoPurchaseDetailBinding
        // A null model or a finishing activity hides the whole swipe-refresh content instead of
        // drawing an empty screen.
        if (!isFinishing && model != null) {
            Glide.with(this).load(model.profileUrl)
                .apply(ImageRequestOptions.DIOThumbChild).into(binding.imgKidPhoto)
            // This makes onPrepareOptionsMenu run again, so the delete item follows the newly
            // loaded data.
            invalidateOptionsMenu()
            // Old month rows are cleared first, so calling updateUI again does not add the rows
            // twice.
            binding.layoutInfoMonth.removeAllViews()
            var monthCount = 0
            var firstTotal = 0
            var secondTotal = 0
            for (info in model.infos) {
                if (StringHelper.isNotNull(info)) {
                    // Each entry has the form "yyyyMM|count|count"
                    val parts = info!!.split("|").toTypedArray()
                    // Entries that do not split into exactly three parts are skipped. A count that
                    // is not an integer makes toInt throw NumberFormatException.
                    if (parts.size == 3) {
                        val firstCount = parts[1].toInt()
                        val secondCount = parts[2].toInt()
                        // A month whose two counts are both zero or less adds to neither the month
                        // count nor the totals. For example, "202404|0|0" is skipped but
                        // "202403|2|0" is counted.
                        if (firstCount <= 0 && secondCount <= 0) {
                            continue
                        }
                        monthCount++
                        firstTotal += firstCount
                        secondTotal += secondCount
                        val layoutInfoMonth = binding.layoutInfoMonth
                        val month = parts[0]
                        // A row is added only when the container exists and the month text is
                        // present. The totals are updated even when no row is drawn.
                        if (layoutInfoMonth != null && !StringHelper.isNull(month) && (firstCount != 0 || secondCount != 0)) {
                            val itemBinding = MonthInfoBinding.inflate(layoutInflater)
                            // The yyyyMM key is reformatted with the date_long_yM pattern string
                            // for display.
                            itemBinding.lblDate.text = DateTimeHelper.convertFormat(
                                month,
                                "yyyyMM",
                                getString(StringResourceIds.date_long_yM)
                            )
                            itemBinding.lblCount.text = getString(
                                StringResourceIds.purchase_detail_info_count_monthly,
                                firstCount,
                                secondCount
                            )
                            layoutInfoMonth.addView(itemBinding.root)
                        }
                    }
                }
            }
            // Entries "202403|2|1" and "202404|0|3" give a month count of 2 and totals of 2 and 4.
            binding.lblInfoMonth.text = getString(StringResourceIds.purchase_detail_info_month, monthCount)
            binding.lblInfoCountTotal.text =
                getString(StringResourceIds.purchase_detail_info_count_total, firstTotal, secondTotal)
        } else {
            binding.swipeRefresh.visibility = View.GONE
        }
    }
}

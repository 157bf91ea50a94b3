/*
 * Lists the user's photo purchases and opens related screens from that list. onCreate binds the
 * view model, sets the toolbar, attaches a PhotoPurchaseHistoryAdapter to listView and then calls
 * viewModel.initialize(). Events from viewModel.uiEvent go to PhotoPurchaseHistoryFlowCollector.
 * updateListAdapter reloads the adapter and stops the refresh spinner. The companion constants
 * name the list's view types.
 */
package com.dradalia.talsaro.photopurchase

import com.talsaro.data.model.records.FileExport
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import app.databinding.ActivityPhotopurchasehistoyBinding
import app.databinding.PhotoPurchaseHistoryBinding2

class PhotoPurchaseHistoryActivity : BaseHistoryActivity() {
    override val viewModel by viewModels<PhotoPurchaseHistoryViewModel>()
    private lateinit var listAdapter: PhotoPurchaseHistoryAdapter
    override val bindingInflater: (LayoutInflater) -> ActivityPhotopurchasehistoyBinding
        get() = { PhotoPurchaseHistoryBinding2.inflate(it) as ActivityPhotopurchasehistoyBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding as ActivityPhotopurchasehistoyBinding) {
            viewModel = this@PhotoPurchaseHistoryActivity.viewModel
            updateUIToolbar(
                includedToolbar.toolbar,
                toCapWords(StringResourceIds.purchase_history),
                ColorResourceIds.tool_bar_font_common,
                ColorResourceIds.tool_bar_background1,
                DrawableResourceIds.btn_title_back_xml
            )

            // The adapter gets the activity and the list view, and listAdapter is assigned here.
            // updateListAdapter depends on this because the field is lateinit.
            listAdapter = PhotoPurchaseHistoryAdapter(
                this@PhotoPurchaseHistoryActivity,
                listView
            )
            listView.adapter = listAdapter
        }
        viewModel.initialize()
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(PhotoPurchaseHistoryFlowCollector(this@PhotoPurchaseHistoryActivity))
    }

    /**
     * Because this is a property initializer, it registers during construction, before the
     * activity is started, as registerForActivityResult requires. The result of the detail screen
     * is passed to ActivityResultHandler.
     */
    val detailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 4)
    )

    fun goPurchaseDetail(model: FileExportModel) {
        val intent = Intent(this, PhotoPurchaseDetailActivity::class.java)
        // The detail screen receives the model as a JSON string under the key
        // "jsonFileExportViewModel".
        intent.putExtra("jsonFileExportViewModel", model.toJson())
        detailLauncher.launch(intent)
    }

    fun goSelectChild() {
        startActivity(Intent(this, PhotoPurchaseBuySelectChildActivity::class.java))
        // The history screen closes once the child-selection screen opens.
        finish()
    }

    fun goSendLink(orderId: Long) {
        val intent = Intent(this, PhotoPurchaseSendLinkActivity::class.java)
        intent.putExtra("order_id", orderId)
        // Unlike goSelectChild, this leaves the history screen open under the send-link screen.
        startActivity(intent)
    }

    fun updateListAdapter(list: List<*>) {
        // Elements of the list that are not FileExport are dropped before the adapter is
        // reinitialised and redrawn.
        listAdapter.init(list.filterIsInstance<FileExport>())
        listAdapter.notifyDataSetChanged()
        val binding = binding as ActivityPhotopurchasehistoyBinding
        // This ends a pull-to-refresh once the new list is shown.
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    companion object {
        const val TYPE_SECTION_EXPIRED = 0
        const val TYPE_EMPTY_PURCHASED = 1
        const val TYPE_ITEM_PURCHASED = 2
        const val TYPE_ITEM_EXPIRED = 3
        /**
         * TYPE_MAX is the number of view types, 4, one more than the highest index.
         */
        const val TYPE_MAX = TYPE_ITEM_EXPIRED + 1
    }
}

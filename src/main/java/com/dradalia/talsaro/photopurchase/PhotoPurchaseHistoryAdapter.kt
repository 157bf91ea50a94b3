/*
 * Backs a ListView of photo purchase history by turning FileExport records into typed rows and
 * drawing each row with a data-binding layout. init splits the records by whether they have
 * expired as of today. It places active items first, or a single placeholder row when there are
 * none, then a header with the expired count and the expired items. getView picks the layout from
 * each row's type and reuses recycled views through the binding stored in their tag. It then binds
 * the activity's viewModel and per-row text, colors and a Glide-loaded profile image.
 */
package com.dradalia.talsaro.photopurchase

import app.databinding.PhotoPurchaseHistoryBindingBase
import app.databinding.ItemPhotoPurchaseHistoryExpiredBinding
import app.databinding.PhotoPurchaseItemBinding
import app.databinding.ExpiredSectionBinding
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.records.FileExport
import com.dradalia.talsaro.R
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import util.DateHelper
import util.DisplayUtils

class PhotoPurchaseHistoryAdapter constructor(
        val activity: PhotoPurchaseHistoryActivity,
        private val listView: ListView
): BaseAdapter() {

    /**
     * Flattened display rows, filled only by init. The type is 0 for the expired-count header, 1
     * for the no-active-items placeholder, 2 for an active item and 3 for an expired item.
     */
    private val rows: ArrayList<TypedItem> = ArrayList()
    /**
     * Holds a copy of the elements of the last list passed to init.
     */
    private val exports: ArrayList<FileExport> = ArrayList()

    /**
     * Glide request manager bound to the activity, so image loads follow the activity's lifecycle.
     */
    private val requestManager: RequestManager = Glide.with(activity)

    override fun getCount(): Int = rows.size

    /**
     * Returns the row's payload: an Int count for the header, null for the placeholder and a
     * FileExportModel for item rows. Positions at or past the end give null.
     */
    override fun getItem(position: Int): Any? =
            if (position < count) rows[position].`object`
            else null

    /**
     * With no rows this falls back to the BaseAdapter default, which is 0.
     */
    override fun getItemViewType(position: Int): Int =
            if (rows.isNotEmpty()) rows[position].type
            else super.getItemViewType(position)

    /**
     * Must cover every type stored in rows (0 to 3), because ListView keeps one recycled-view pool
     * per type index.
     */
    override fun getViewTypeCount(): Int = 4

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewType = getItemViewType(position)

        // ListView only hands back a recycled view from a row of the same type, so its tag holds
        // the matching binding class cast below.
        var convert: View? = convertView
        when (viewType) {
            // 만료된 상품 섹션 헤더 (만료된 상품 개수)
            0 -> {
                val item = getItem(position)
                val binding: ExpiredSectionBinding?
                if (convert == null) {
                    binding = ExpiredSectionBinding.inflate(activity.layoutInflater, parent, false)
                    binding.root.tag = binding
                } else {
                    binding = convert.tag as ExpiredSectionBinding?
                }
                binding!!
                // The header payload is the expired count set by init, so 3 expired exports show
                // 3; a null payload shows 0.
                val count = if (item != null) item as Int else 0
                binding.lblSectionExpire.text = activity.getString(R.string.purchase_history_list_section_expire, count)
                convert = binding.root
            }
            // 구매 리스트가 없어요. (만료되지 않은 상품이 없을 때)
            1 -> {
                val binding: PhotoPurchaseHistoryBindingBase?
                if (convert == null) {
                    binding = PhotoPurchaseHistoryBindingBase.inflate(activity.layoutInflater, parent, false)
                    binding.root.tag = binding
                } else {
                    binding = convert.tag as PhotoPurchaseHistoryBindingBase?
                }
                binding!!
                binding.viewModel = activity.viewModel

                // The placeholder is the only row when nothing has expired either, so it stretches
                // to the list's full height; otherwise it wraps so the expired section below stays
                // visible. For example, rows [1] give full height, while rows [1, 0, 3] give wrap
                // content.
                val height = if (count == 1) listView.height  else ViewGroup.LayoutParams.WRAP_CONTENT

                val layoutParams = binding.root.layoutParams
                layoutParams.height = height
                binding.root.layoutParams = layoutParams
                convert = binding.root
            }
            // 구매하신 사진(만료예정)
            2 -> {
                val item = getItem(position)
                val binding: PhotoPurchaseItemBinding?
                if (convert == null) {
                    binding = PhotoPurchaseItemBinding.inflate(activity.layoutInflater, parent, false)
                    binding.root.tag = binding
                } else {
                    binding = convert.tag as PhotoPurchaseItemBinding?
                }
                binding!!

                binding.viewModel = activity.viewModel

                // The row model is set as the tag of both the item layout and the resend label, so
                // code handed either view can recover which export it belongs to.
                binding.layoutPurchaseItem.tag = item
                binding.lblResend.tag = item

                (item as? FileExportModel)?.let {
                    binding.lblChildName.text = it.childName
                    requestManager.load(it.profileUrl)
                            .apply(ImageRequestOptions.DIOThumbChild)
                            .into(binding.imgKidPhoto)
                    binding.lblDetail.text = it.detailMonthCount
                    // Completed exports show the validity day count and a red resend button; the
                    // others show a waiting label with a gray button.
                    if (it.isCompleted) {
                        binding.imgTerm.visibility = View.VISIBLE
                        binding.lblTerm.text = activity.getString(R.string.purchase_history_list_item_terms, it.validityDayCount)
                        binding.lblTerm.setTextColor(activity.getCompatColor(R.color.kidsnotered_light1))
                        binding.lblResend.setText(R.string.purchase_history_list_item_resend)
                        binding.lblResend.setTextColor(activity.getCompatColor(R.color.kidsnotered_light1))
                        binding.lblResend.setBackgroundResource(R.drawable.button_rounded_transparent_border_kidsnotered_l1)
                    } else {
                        binding.imgTerm.visibility = View.GONE
                        binding.lblTerm.setText(R.string.purchase_history_list_item_wait)
                        binding.lblTerm.setTextColor(activity.getCompatColor(R.color.kidsnoteblue))
                        binding.lblResend.setText(R.string.purchase_history_list_item_waiting)
                        binding.lblResend.setTextColor(activity.getCompatColor(R.color.gray_6))
                        binding.lblResend.setBackgroundResource(R.drawable.button_rounded_transparent_border_gray6)
                    }
                }
                // Padding is reapplied after setBackgroundResource, because setting a new
                // background can replace the view's padding with the drawable's own.
                val buttonPadding = DisplayUtils.dp2px(6)
                binding.lblResend.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)

                convert = binding.root
            }
            // 구매하신 사진(만료된)
            3 -> {
                val item = getItem(position)
                val binding: ItemPhotoPurchaseHistoryExpiredBinding?
                if (convert == null) {
                    binding = ItemPhotoPurchaseHistoryExpiredBinding.inflate(activity.layoutInflater, parent, false)
                    binding.root.tag = binding
                } else {
                    binding = convert.tag as ItemPhotoPurchaseHistoryExpiredBinding?
                }
                binding!!

                binding.viewModel = activity.viewModel

                // Expired rows tag only the item layout and show the validity date, or an empty
                // label when that date is null.
                val expiredModel = item as? FileExportModel
                expiredModel?.let {
                    binding.layoutExpiredItem.tag = it
                    binding.lblChildName.text = it.childName
                    requestManager.load(it.profileUrl)
                            .apply(ImageRequestOptions.DIOThumbChild)
                            .into(binding.imgKidPhoto)

                    binding.lblDetail.text = it.detailMonthCount
                    binding.lblTerm.text = it.validityDate.orEmpty()
                }
                convert = binding.root
            }
        }

        return convert!!
    }

    /**
     * Rebuilds rows from dataList. It does not notify observers, so the caller must call
     * notifyDataSetChanged for the ListView to redraw.
     */
    fun init(dataList: List<FileExport>) {
        // Today as a yyyy-MM-dd string. The same value decides expiry and is passed to every
        // FileExportModel, so one rebuild uses a single cutoff.
        val today = DateHelper.getDateToday("yyyy-MM-dd")

        exports.clear()
        exports.addAll(dataList)

        rows.clear()

        val mRows = ArrayList<TypedItem>()

        val exportList: ArrayList<FileExportModel> = ArrayList()
        val expiredList: ArrayList<FileExportModel> = ArrayList()

        if (exports.isNotEmpty()) {
            exports.forEach {
                // Both branches wrap the export the same way and differ only in the target list;
                // input order is kept within each list.
                val expired = it.isExpired(today)

                if (expired) {
                    val model = FileExportModel(it, today)
                    expiredList.add(model)
                } else {
                    val model = FileExportModel(it, today)
                    exportList.add(model)
                }
            }
        }

        // Active items come first, or a single placeholder row when none remain.
        if (exportList.isNotEmpty()) {
            exportList.mapTo(mRows) { TypedItem(2, it) }
        } else {
            mRows.add(TypedItem(1, null))
        }

        // The header and the expired rows follow only when something has expired. For example, 2
        // active and 3 expired exports give types [2, 2, 0, 3, 3, 3] with header payload 3, and no
        // exports at all give [1].
        if (expiredList.isNotEmpty()) {
            mRows.add(TypedItem(0, expiredList.size))
            expiredList.mapTo(mRows) { TypedItem(3, it) }
        }

        rows.addAll(mRows)
    }

    /**
     * Every row reports id 0, so rows are told apart only by position.
     */
    override fun getItemId(position: Int): Long = 0
}

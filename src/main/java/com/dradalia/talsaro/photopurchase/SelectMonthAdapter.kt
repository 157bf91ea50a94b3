/*
 * Feeds a ListView with month-selection rows. init turns a PostsInfoModel list into typed rows: a
 * header, one row per month and a footer spacer, or a single empty-state row. getView then
 * inflates or reuses a binding per row type. Clicking a month toggles isChecked on its model,
 * recomputes allSelected and calls onChangeListener; the header's select-all button reflects
 * allSelected. init does not notify the list itself.
 */
package com.dradalia.talsaro.photopurchase

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import app.databinding.DetailCommonSeparatorBinding
import app.databinding.ItemPhotoPurchaseHeaderBinding
import app.databinding.PhotoPurchaseMonthBinding
import app.databinding.PhotoPurchaseHistoryBindingBase
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthViewModel.PostsInfoModel
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class SelectMonthAdapter(val activity: PhotoPurchaseBuySelectMonthActivity, val listView: ListView, val onChangeListener: () -> Unit) : BaseAdapter() {
    /**
     * Rows in display order; each TypedItem pairs a view type from 0 to 3 with its model, which is
     * null for every type except 2.
     */
    val items = ArrayList<TypedItem>()
    /**
     * Set by init and by month clicks, and read when the header binds; it stays true when there
     * are no months at all.
     */
    var allSelected: Boolean = false

    override fun getItem(position: Int): Any? {
        // Positions past the end give null instead of throwing, but negative positions still
        // throw.
        return if (position < count) items[position].`object` else null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getViewTypeCount(): Int {
        // Must cover every type init stores, 0 through 3, so ListView can keep a recycle pool per
        // type.
        return 4
    }

    override fun getItemViewType(position: Int): Int {
        // Before init, items is empty and the BaseAdapter default is returned; after init, every
        // row uses its stored type.
        return if (this.items.isNotEmpty()) this.items[position].type else super.getItemViewType(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val viewType = getItemViewType(position)
        when (viewType) {
            0 -> {  // empty list
                val binding: PhotoPurchaseHistoryBindingBase?
                if (convertView == null) {
                    binding = PhotoPurchaseHistoryBindingBase.inflate(activity.layoutInflater, parent, false)
                    binding.root.tag = binding
                } else {
                    // ListView only hands back a recycled view of the same view type, so the tag
                    // holds the binding of this type stored at inflate time.
                    binding = convertView.tag as PhotoPurchaseHistoryBindingBase
                }


                binding.lblStart.visibility = View.GONE
                binding.lblMessage.text = AcademyTextUtil.changeTextChildToMember(StringResourceIds.purchase_buy_select_month_empty_posts)

                // count is 1 only when init added just the empty row, since a single month already
                // yields three rows (header, month, footer).
                val childCount = count

                val p = binding.root.layoutParams
                val size: Int
                // the empty row fills the list when it is the only row
                if (childCount == 1) {
                    size = listView.height
                } else {
                    size = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                p.height = size
                binding.root.layoutParams = p

                view = binding.root
            }
            1 -> {  // header
                val binding: ItemPhotoPurchaseHeaderBinding?
                if (convertView == null) {
                    binding = ItemPhotoPurchaseHeaderBinding.inflate(activity.layoutInflater, parent, false)
                    binding.root.tag = binding
                } else {
                    binding = convertView.tag as ItemPhotoPurchaseHeaderBinding
                }

                // A new handler is attached on each bind, with the current binding and this
                // adapter, so a recycled header acts on what it now shows.
                binding.btnSelectAll.setOnClickListener(ClickHandler(0, binding, this))
                // The checked state and the label colour both follow allSelected, which month
                // clicks update before redrawing.
                binding.btnSelectAll.isChecked = allSelected
                if (allSelected) {
                    binding.lblSelectAll.setTextColor(activity.getCompatColor(ResourceIds2.kidsnotered_light1))
                } else {
                    binding.lblSelectAll.setTextColor(activity.getCompatColor(ResourceIds2.gray_5))
                }


                binding.imgHelp.setOnClickListener(PhotoPurchaseClickListener(activity, 1))

                view = binding.root
            }
            2 -> {  // month item
                val item = getItem(position)
                val binding: PhotoPurchaseMonthBinding?
                if (convertView == null) {
                    binding = PhotoPurchaseMonthBinding.inflate(activity.layoutInflater, parent, false)
                    binding.root.tag = binding
                } else {
                    binding = convertView.tag as PhotoPurchaseMonthBinding
                }

                if (item is PostsInfoModel) {
                    // The listener is reattached on every bind so a recycled row toggles the item
                    // it now shows, not the one it was first bound to.
                    binding.layoutMonthItem.setOnClickListener {
                        val checked = !binding.btnSelect.isChecked
                        binding.btnSelect.isChecked = checked
                        item.isChecked = checked
                        // Only month items (type 2) count; one unchecked month clears the flag.
                        allSelected = items.none { row ->
                            row.type == 2 && (row.`object` as PostsInfoModel?)?.isChecked == false
                        }
                        // The whole list is redrawn because the all-selected row may have changed.
                        notifyDataSetChanged()
                        onChangeListener.invoke()
                    }
                    binding.btnSelect.isChecked = item.isChecked
                    val info = item.data
                    // year_month is yyyyMM, so % 100 leaves the month; a value ending in 07 gives
                    // 7, which is padded back to 07.
                    binding.lblMonth.text = String.format("%02d", info.year_month % 100)
                    // INVISIBLE keeps the label's space, so rows line up whether or not the month
                    // is downloadable.
                    binding.lblPaid.visibility = if (!info.downloadable) View.INVISIBLE else View.VISIBLE
                    // Counts add album and report sources, so 3 album images and 2 report images
                    // show as 5.
                    binding.lblCountPhoto.text = (info.album_image_count + info.report_image_count).toString()
                    binding.lblCountVideo.text = (info.album_video_count + info.report_video_count).toString()
                }
                view = binding.root
            }
            3 -> {  // footer separator
                val binding: DetailCommonSeparatorBinding?
                if (convertView == null) {
                    binding = DetailCommonSeparatorBinding.inflate(activity.layoutInflater, parent, false)
                    binding.root.tag = binding
                } else {
                    binding = convertView.tag as DetailCommonSeparatorBinding
                }

                binding.root.setBackgroundColor(activity.getCompatColor(ResourceIds2.transparent))

                // A fixed 40dp spacer, converted to pixels for the current screen density.
                val height = activity.dp2px(40)
                val p = binding.root.layoutParams
                p.height = height
                binding.root.layoutParams = p


                view = binding.root
            }
        }
        // Each branch sets view for types 0 to 3, the only types init creates.
        return view!!
    }

    /**
     * Rebuilds all rows from scratch; null and empty input are treated alike and produce only the
     * empty-state row.
     */
    fun init(postsInfoModelList: List<PostsInfoModel>?) {


        this.items.clear()

        // Starts true and drops on the first unchecked month, so three months with one unchecked
        // give false.
        allSelected = true
        if (postsInfoModelList != null && postsInfoModelList.isNotEmpty()) {
            this.items.add(TypedItem(1, null))
            for (model in postsInfoModelList) {
                this.items.add(TypedItem(2, model))

                if (!model.isChecked) {
                    allSelected = false
                }
            }

            // The footer spacer follows the last month row.
            this.items.add(TypedItem(3, null))
        } else { // for empty view
            this.items.add(TypedItem(0, null))
        }
    }

}

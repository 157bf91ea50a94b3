/*
 * Backs an AdapterView on the preview screen with two row kinds: a spacer header and one row per
 * PostsInfo month. init copies the given list into dataList and rebuilds rowList, putting one
 * header first when the list is non-empty. getCount, getItem and getItemViewType all read rowList.
 * getView inflates a binding for each kind or reuses the one kept in the view's tag. Tapping a
 * month row passes this adapter and that row's PostsInfo to a ClickHandler. onChangeListener is
 * only stored here, for other code to call.
 */
package com.dradalia.talsaro.photopurchase

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.talsaro.data.model.records.PostsInfo
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import app.databinding.DetailCommonSeparatorBinding
import app.databinding.PhotoPurchaseMonthItemBinding

class PhotoPurchasePreviewAdapter(
    private val activity: PhotoPurchaseBuySelectPreviewActivity,
    val onChangeListener: (Any?) -> Unit
) : BaseAdapter() {
    /**
     * These are the rows as displayed, header included, so a month's position here is one past its
     * index in dataList whenever there are rows.
     */
    private val rowList: MutableList<TypedItem> = mutableListOf()
    private val _dataList: MutableList<PostsInfo> = mutableListOf()
    val dataList: List<PostsInfo>
        get() = _dataList

    override fun getCount(): Int {
        return rowList.size
    }

    override fun getItem(position: Int): Any? {
        // A position past the end gives null rather than throwing, and the header row gives its
        // null object.
        return if (position < count) {
            rowList[position].`object`
        } else {
            null
        }
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0.
        return 0
    }

    override fun getViewTypeCount(): Int {
        // This must equal the number of type constants so that recycled views are only handed back
        // to rows of the same kind.
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        // With no rows, this falls back to BaseAdapter's default type, which is 0.
        if (rowList.isEmpty()) {
            return super.getItemViewType(position)
        }
        val type = rowList[position].type
        return type
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewType = getItemViewType(position)
        when (viewType) {
            TYPE_DATA -> {
                val view: View
                val holder: PhotoPurchaseMonthItemBinding
                // A recycled view already holds its binding in its tag. The cast relies on the
                // view type keeping data and header views apart.
                if (convertView == null) {
                    holder = PhotoPurchaseMonthItemBinding.inflate(activity.layoutInflater, parent, false)
                    view = holder.root
                    view.tag = holder
                } else {
                    holder = convertView.tag as PhotoPurchaseMonthItemBinding
                    view = holder.root
                }
                val data = getItem(position) as? PostsInfo
                // A data row without a PostsInfo returns the view unchanged, still showing
                // whatever it last displayed.
                data ?: return view
                holder.layoutMonthItem.setOnClickListener(
                    ClickHandler(
                        1,
                        this@PhotoPurchasePreviewAdapter,
                        data
                    )
                )
                // year_month is read as yyyyMM. For example, 123456 gives month 56 from rem 100
                // and year 1234 from div 100, each zero-padded.
                holder.lblMonth.text = String.format("%02d", data.year_month.rem(100))
                holder.lblYear.text = String.format("%04d", data.year_month.div(100))
                // INVISIBLE rather than GONE keeps the label's space in the layout whether or not
                // the month is downloadable.
                holder.lblPaid.visibility = if (data.downloadable) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                // Report and album counts use the same format string, each given the image count
                // and then the video count.
                holder.lblCountReportItem.text = activity.getString(
                    StringResourceIds.purchase_detail_info_count_monthly,
                    data.report_image_count,
                    data.report_video_count
                )
                holder.lblCountAlbumItem.text = activity.getString(
                    StringResourceIds.purchase_detail_info_count_monthly,
                    data.album_image_count,
                    data.album_video_count
                )
                return view
            }
            TYPE_HEADER -> {
                val view: View
                val holder: DetailCommonSeparatorBinding
                if (convertView == null) {
                    holder = DetailCommonSeparatorBinding.inflate(activity.layoutInflater, parent, false)
                    view = holder.root
                    view.tag = holder
                } else {
                    holder = convertView.tag as DetailCommonSeparatorBinding
                    view = holder.root
                }
                // The header is a transparent spacer 10dp high. Its layout params come from
                // inflating it against parent, so they can be resized here.
                holder.root.setBackgroundColor(activity.getCompatColor(ResourceIds2.transparent))
                val displayHeight = activity.dp2px(10)
                val layoutParams = holder.root.layoutParams
                layoutParams.height = displayHeight
                holder.root.layoutParams = layoutParams
                return view
            }
            else -> {
                // This branch is reached only for types other than the two constants, and
                // convertView must then be non-null.
                return convertView!!
            }
        }
    }

    /**
     * Replaces both lists but does not notify observers; the caller has to call
     * notifyDataSetChanged for the list to redraw.
     */
    fun init(list: List<PostsInfo>) {
        _dataList.clear()
        _dataList.addAll(list)

        rowList.clear()
        if (list.isNotEmpty()) {
            rowList.add(TypedItem(TYPE_HEADER, null))
        }

        for (item in list) {
            rowList.add(
                TypedItem(
                    TYPE_DATA,
                    item
                )
            )
        }
    }


    companion object {
        private const val TYPE_DATA = 0
        private const val TYPE_HEADER = 1
    }
}

/*
 * Fills a ListView with delivered-notice rows, built from NoticeParentModel data. setData replaces
 * the items list, and getView binds each item to a recycled row view. Row clicks go to the
 * activity, which can find the item through the position stored in the root view's tag.
 */
package com.dradalia.talsaro.presentation

import com.dradalia.talsaro.util.ImageRequestOptions
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.notice.NoticeParentModel
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.dradalia.talsaro.R

class DeliveredListAdapter(val activity: DeliveredListActivity) : BaseAdapter() {

    /**
     * Backing list shared by getCount, getItem and getView. Only setData refills it.
     */
    val items = ArrayList<DeliveredItem>()

    override fun getCount(): Int {

        return items.size
    }

    override fun getItem(position: Int): Any? {

        // Returns null for positions outside 0 until size, for example -1 or size itself. getView
        // indexes the list directly, with no such check.
        return if (position > -1 && position < items.size) {

            items[position]
        } else null
    }

    override fun getItemId(position: Int): Long {

        return position.toLong()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        // A new row keeps its child views as tags, keyed by their ids
        val itemView: View = convertView ?: activity.layoutInflater.inflate(
            R.layout.item_delivered,
            parent, false
        ).apply {

            // These tags cache the child views under their resource-id keys, so a recycled
            // convertView skips findViewById. Every row must be inflated through this block,
            // because the casts below expect these tags to be present.
            setTag(R.id.rootView, this.findViewById(R.id.rootView))
            setTag(R.id.tvName, this.findViewById(R.id.tvName))
            setTag(R.id.viewBlur, this.findViewById(R.id.viewBlur))
            setTag(R.id.imgCheck, this.findViewById(R.id.imgCheck))
            setTag(R.id.tvClassName, this.findViewById(R.id.tvClassName))
            setTag(R.id.tvParentName, this.findViewById(R.id.tvParentName))
            setTag(R.id.imgKidPhoto, this.findViewById(R.id.imgKidPhoto))
        }

        val item = items[position]

        val rootView = itemView.getTag(R.id.rootView) as ConstraintLayout
        val tvName = itemView.getTag(R.id.tvName) as TextView
        val viewBlur = itemView.getTag(R.id.viewBlur) as View
        val imgCheck = itemView.getTag(R.id.imgCheck) as ImageView
        val tvClassName = itemView.getTag(R.id.tvClassName) as TextView
        val tvParentName = itemView.getTag(R.id.tvParentName) as TextView
        val imgKidPhoto = itemView.getTag(R.id.imgKidPhoto) as ImageView

        // The position is stored on the root view so that the shared click listener in the
        // activity can tell which row was tapped.
        rootView.tag = position
        rootView.setOnClickListener(activity)

        GlideHelper.with(activity).safeGlide { it.load(item.picture?.thumbnailUrl).apply(ImageRequestOptions.DIOThumbChild).into(imgKidPhoto) }

        tvName.text = item.lblName
        tvClassName.text = item.lblClass
        tvParentName.text = activity.getString(R.string.talsaro_parent_name, item.lblParentName)

        // The clickable state is set after setOnClickListener, because that call makes the view
        // clickable again. Alarmed rows are greyed out with the overlay and ignore taps.
        if (item.isAlarmed) {

            viewBlur.visibility = View.VISIBLE
            imgCheck.setImageResource(R.drawable.vic_disable_bell)
            rootView.isClickable = false
        } else {
            viewBlur.visibility = View.GONE
            imgCheck.setImageResource(R.drawable.vic_enable_bell)
            rootView.isClickable = true
        }

        // The class name is hidden when the center uses a single class. This assumes the
        // repository is a CenterInfoRepositoryImpl, and the cast throws otherwise.
        tvClassName.visibility = if ((activity.centerInfoRepository as CenterInfoRepositoryImpl).attributesCenter.useSingleClass) {

            View.GONE
        } else {
            View.VISIBLE
        }

        return itemView
    }

    fun setData(
        items: ArrayList<NoticeParentModel>?
    ) {

        // Null or empty input returns early and leaves the current items unchanged, so this call
        // cannot clear the list.
        if (items == null || items.isEmpty()) {

            return
        }
         this.items.clear()

        this.items.addAll(items.map {

            // Only the first enrollment of each model is used, so every model needs at least one
            // enrollment or this throws. The last argument is false for every new item.
            DeliveredItem(
                activity, it.enrollments[0].childName,
                it.enrollments[0].className, it.user.name,
                it.user.picture, false
            )
        })
    }
}

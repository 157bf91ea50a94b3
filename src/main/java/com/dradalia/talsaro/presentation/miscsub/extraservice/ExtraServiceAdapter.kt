/*
 * Feeds a RecyclerView with a fixed header row and a holder row, followed by either one empty
 * placeholder row or one row per device. setListData rebuilds the rows and refreshes the whole
 * list. getItemViewType, onCreateViewHolder and onBindViewHolder then dispatch on each row's
 * stored type. Device rows are bound with the view model passed to the constructor.
 * getHeaderLayoutView and isHolder let a sticky-header decoration find and draw the holder row.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ExtraServiceEmptyItemBinding
import app.databinding.ExtraServiceHeaderBinding
import app.databinding.ExtraServiceHoldItemBinding
import app.databinding.ExtraServiceItemBinding

import com.talsaro.data.model.iptv.IptvDeviceData
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class ExtraServiceAdapter(private val extraServiceSettingViewModel: ExtraServiceSettingViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows in display order; each row's type decides which holder builds and binds it.
     */
    val items = arrayListOf<TypedItem>()

    override fun getItemCount(): Int = items.size

    // The item's own type serves as the view type
    override fun getItemViewType(position: Int): Int {
        // Header, holder, empty and list rows each report the type stored in items.
        return when (items[position].type) {
            TYPE_HEADER -> TYPE_HEADER
            TYPE_HOLDER -> TYPE_HOLDER
            TYPE_EMPTY -> TYPE_EMPTY
            else -> TYPE_LIST
        }
    }

    /**
     * Clears and rebuilds the rows with header and holder always first, so an empty device list
     * gives three rows and three devices give five.
     */
    fun setListData(stb: java.util.ArrayList<IptvDeviceData>) {
        this.items.clear()

        items.add(TypedItem(TYPE_HEADER, IptvDeviceData("", true)))
        items.add(TypedItem(TYPE_HOLDER, IptvDeviceData("", true)))
        if (stb.isEmpty()) {
            items.add(TypedItem(TYPE_EMPTY, IptvDeviceData("", true)))
        } else {
            stb.forEach {
                items.add(TypedItem(TYPE_LIST, it))
            }
        }

        // Refreshes the whole list, since every row may have changed.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.bindView()
        } else if (holder is EmptyViewHolder) {
            holder.bindView()
        } else if (holder is DeviceViewHolder) {
            // Only device rows read their item; the cast relies on list rows holding
            // IptvDeviceData.
            holder.bind(extraServiceSettingViewModel, items[position].getObject() as IptvDeviceData)
        } else if (holder is HolderViewHolder) {
            holder.bindView()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder: RecyclerView.ViewHolder

        // viewType is the item type from getItemViewType;
        // list rows fall through to the device layout.
        when (viewType) {
            TYPE_HEADER -> {
                val binding = ExtraServiceHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = HeaderViewHolder(this, binding.root)
            }

            TYPE_HOLDER -> {
                val binding = ExtraServiceHoldItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = HolderViewHolder(this, binding)
            }

            TYPE_EMPTY -> {
                val binding = ExtraServiceEmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = EmptyViewHolder(this, binding.root)
            }

            else -> {
                val binding: ExtraServiceItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutResourceIds.activity_extra_service_item, parent, false)
                viewHolder = DeviceViewHolder(this, binding)
            }
        }

        return viewHolder
    }

    fun getHeaderShadowViewResId(): Int {
        return ViewIds.view_shadow
    }

    /**
     * Walks back from position, clamped to the last index, to the nearest holder row and inflates
     * a fresh hold-item view for it. With header, holder and three devices, position 10 clamps to
     * 4 and stops at 1. Position 0 or an empty list returns null.
     */
    fun getHeaderLayoutView(list: RecyclerView, position: Int): View? {
        var pos = if (position >= items.size) items.size - 1 else position
        while (-1 < pos) {
            val currentViewType = items[pos]
            if (currentViewType.type == TYPE_HOLDER) {
                return LayoutInflater.from(list.context).inflate(
                    LayoutResourceIds.activity_extra_service_hold_item, list, false)
            }

            pos--
        }

        return null
    }

    /**
     * A holder row marks a section start for the sticky-header decoration.
     */
    fun isHolder(position: Int): Boolean = items[position].type == TYPE_HOLDER

    /**
     * Values 0 to 3; getItemViewType folds any other stored type into TYPE_LIST.
     */
    companion object {
        const val TYPE_EMPTY = 2
        const val TYPE_HEADER = 0
        const val TYPE_HOLDER = 1
        const val TYPE_LIST = 3
    }
}

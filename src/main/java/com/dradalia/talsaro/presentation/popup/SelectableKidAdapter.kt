/*
 * Backs a list of children that can be ticked, and binds each row to a thumbnail loaded through
 * Glide, a delivered marker, a name and a check mark. setData appends ChildItem entries built from
 * EnrollmentModel records, onClick and setCheckedAll change the ticks and request a redraw, and
 * the selection queries report the ticked rows. enrollMode decides whether enrollment ids or child
 * ids are matched when data comes in and returned when selections go out.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.databinding.ExpandableKidItemBinding
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.util.ImageRequestOptions

open class SelectableKidAdapter(private val context: Context, private val enrollMode: Boolean) : BaseAdapter() {
    /**
     * Created once from the constructor context and reused for every row's image load.
     */
    private val requestManager: RequestManager

    private val items = ArrayList<ChildItem>()

    init {
        this.requestManager = Glide.with(if (context is FragmentActivity) context else context)

    }

    /**
     * Only empties the list; it does not call notifyDataSetChanged.
     */
    fun clear() {
        if (items != null) {
            items!!.clear()
        }
    }

    override fun getCount(): Int {
        return if (items != null) items!!.size else 0
    }

    /**
     * A position outside the list returns null instead of throwing.
     */
    override fun getItem(position: Int): ChildItem? {
        return items!!.getOrNull(position)
    }

    /**
     * Row ids are positions, so they shift when items are cleared or appended.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getSelectedCount(): Int {
        return items!!.stream().filter{it -> it.isChecked}.count().toInt()
    }


    /**
     * Ids come back in list order; for example, ticked rows with enrollId 7 and 9 give [7, 9] in
     * enroll mode, and their child ids otherwise.
     */
    fun getSelectedIdList(): ArrayList<Long> {
        val list = ArrayList<Long>()
        for (item in items!!) {
            if (item.isChecked) {
                if (enrollMode) {
                    list.add(item.enrollId)
                } else {
                    list.add(item.childId)
                }
            }
        }

        return list
    }

    override fun getView(position: Int, view: View?, container: ViewGroup?): View {
        val binding: ExpandableKidItemBinding
        // A recycled row carries its binding in its tag, which is set the first time the row is
        // inflated below.
        binding = if (view == null) {
            DataBindingUtil.inflate(LayoutInflater.from(context), LayoutResourceIds.item_expandablelist_kid, container, false)
        } else {
            view.tag as ExpandableKidItemBinding
        }

        val convertView = if (view == null) {
            binding.root.apply {
                tag = binding
            }
        } else {
            view
        }

        val item = getItem(position)
        // A position with no item returns the row unchanged, still showing its earlier contents.
        if (item != null) {

            requestManager
                    .load(item.thumb)
                    .apply(ImageRequestOptions.DIOThumbChild)
                    .into(binding.imgKidPhoto)


            binding.layoutDelivered.visibility = if (item.isDelivered) View.VISIBLE else View.GONE
            binding.lblName.text = item.lblName
            binding.imgCheck.isSelected = item.isChecked
        }

        return convertView
    }

    /**
     * True when every item is ticked, and also for an empty list, because 0 ticked equals a size
     * of 0.
     */
    val isCheckedAll: Boolean
        get()  {

                    if(items == null){
                        return true;
                    }
            val childItem = items!!.stream().filter { it -> it.isChecked}.count().toInt()
            return childItem == items!!.size
        }

    /**
     * Flips the tick on one item; positions without an item are ignored.
     */
    fun onClick(position: Int) {
        val item = getItem(position)
        if (item != null) {
            item.isChecked = !item.isChecked
            notifyDataSetChanged()
        }
    }

    fun setCheckedAll(isChecked: Boolean) {
        for(item in items)
            item.isChecked = isChecked
        notifyDataSetChanged()

    }

    @JvmOverloads
    fun setData(list: ArrayList<EnrollmentModel>?, idList: ArrayList<Long>?, selectedIdList: ArrayList<Long>?, withParentName: Boolean = true) {
        // Appends to the existing items without clearing them and without calling
        // notifyDataSetChanged; a null or empty list adds nothing.
        if(list != null && !list.isEmpty()) {
            for (model in list) {
                // idList holds enrollment ids in enroll mode and child ids otherwise, while
                // selectedIdList is always matched against child ids to set the delivered flag.
                val isChecked = if (enrollMode) idList?.contains(model.id) == true else idList?.contains(model.child) == true
                val isDeliver = selectedIdList?.contains(model.child) == true
                // With the parent name the label reads "childName (parentName)"; without it, a
                // null childName becomes an empty string.
                val name = if (withParentName) "${model.childName} (${model.parentName})" else model.childName ?: ""
                items.add(ChildItem(this, name, model.child, model.id, isChecked, isDeliver, model.childPicture))
            }
        }
    }

}

/*
 * Shows attendance records as list rows, each wrapped in a RequestItem whose isRequested flag
 * decides whether the row's alarm icon is enabled. setData replaces the whole list and redraws it,
 * and bindData fills each row's name, photo, in and out times and alarm state. The activity
 * receives alarm clicks, with the row's item in the view's tag. getEnabledAlarmCount and
 * setAllRequested read and write the same flags, but setAllRequested does not redraw, so rows show
 * the new state only once they are bound again.
 */
package com.dradalia.talsaro.rollbook.qr

import app.databinding.RollBookItemBinding
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.attendance.AttendanceRecord
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import adapter.BaseBindingAdapter
import util.StringHelper
import util.DateTimeHelper

class RollBookRequestAdapter(private val activity: RollBookRequestActivity) :
    BaseBindingAdapter<RollBookItemBinding, RequestItem>() {
    private val glideHelper = GlideHelper.with(activity)

    override fun setupViewBinding(): RollBookItemBinding {
        return RollBookItemBinding.inflate(activity.layoutInflater)
    }

    /**
     * Counts items not yet requested, which are the rows whose alarm icon bindData enables; for
     * example, five items with two requested give 3.
     */
    fun getEnabledAlarmCount(): Int {
        var count = 0
        for (item in items) {
            if (!item.isRequested) {
                count++
            }
        }
        return count
    }

    fun setAllRequested(requested: Boolean) {
        for (item in items) {
            item.isRequested = requested
        }
    }

    /**
     * Old items are cleared first, so an empty list leaves the adapter empty. Each record gets a
     * new RequestItem built from the record alone, so earlier isRequested flags are not carried
     * over.
     */
    fun setData(data: ArrayList<AttendanceRecord>) {
        items.clear()
        if (data.isNotEmpty()) for (record in data) items.add(
            RequestItem(
                record
            )
        )

        notifyDataSetChanged()
    }

    override fun bindData(binding: RollBookItemBinding, item: RequestItem?, position: Int) {
        if (item != null) {
            val record = item.record
            // Without a child, name, photo and alarm listener are cleared, so a recycled view
            // keeps none of the previous child's values.
            if (record.child != null) {
                binding.lblName.text = record.child.name
                if (record.child.picture != null) {
                    // The photo is loaded through glideHelper with a RollbookDispatchFunction
                    // built from this record and binding.
                    glideHelper.safeGlide(
                        RollbookDispatchFunction(
                            3,
                            record,
                            binding
                        )
                    )
                } else {
                    binding.imgKidPhoto.setImageResource(DrawableResourceIds.vic_profile_child)
                }

                // The tag carries the item, so the activity, as the click listener, can find out
                // which row's alarm was tapped.
                binding.imgAlarm.tag = item
                binding.imgAlarm.setOnClickListener(activity)
            } else {
                binding.lblName.text = ""
                binding.imgKidPhoto.setImageResource(DrawableResourceIds.vic_profile_child)
                binding.imgAlarm.tag = null
                binding.imgAlarm.setOnClickListener(null)
            }

            // The placeholder is set first and replaced only when in_time is present, so a
            // recycled row never keeps an earlier time. A present time is read as HH:mm and
            // rewritten in the time_short format.
            binding.lblInTime.text =
                activity.getString(StringResourceIds.rollbook_in_time, "--:--")
            if (StringHelper.isNotNull(record.in_time)) {
                binding.lblInTime.text =
                    activity.getString(
                        StringResourceIds.rollbook_in_time, DateTimeHelper.convertFormat(
                            record.in_time,
                            "HH:mm",
                            activity.getString(StringResourceIds.time_short)
                        )
                    )
            }

            binding.lblOutTime.text =
                activity.getString(StringResourceIds.rollbook_out_time, "--:--")
            if (StringHelper.isNotNull(record.out_time)) {
                binding.lblOutTime.text =
                    activity.getString(
                        StringResourceIds.rollbook_out_time, DateTimeHelper.convertFormat(
                            record.out_time,
                            "HH:mm",
                            activity.getString(StringResourceIds.time_short)
                        )
                    )
            }

            // The alarm can be tapped only while the row has not been requested.
            binding.imgAlarm.isEnabled = !item.isRequested
        } else {
            // A null item resets every field and disables the alarm, so a recycled row shows no
            // earlier data.
            binding.lblName.text = ""
            binding.imgKidPhoto.setImageResource(DrawableResourceIds.vic_profile_child)
            binding.lblInTime.text =
                activity.getString(StringResourceIds.rollbook_in_time, "--:--")
            binding.lblOutTime.text =
                activity.getString(StringResourceIds.rollbook_out_time, "--:--")
            binding.imgAlarm.isEnabled = false
        }
    }
}

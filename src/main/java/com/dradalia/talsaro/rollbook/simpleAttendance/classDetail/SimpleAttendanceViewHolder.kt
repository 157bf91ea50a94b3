/*
 * Binds one child row: profile photo, name, phone digits and two text views that act as status
 * labels or buttons. The labels and buttons depend on the child's attendance for the shown date.
 * Buttons appear only when that date is today. Each button runs a ChildAttendanceAction, which
 * edits this row's attendance copy and passes it to onUpdateChildStatus. Tapping the child info
 * area calls onChildClick with the item. Every branch sets the visibility and listeners of both
 * text views, because recycled rows keep the state of the previous bind.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import android.graphics.drawable.Drawable
import android.util.TypedValue.COMPLEX_UNIT_DIP
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimpleAttdChildRowBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.simpleAttendance.SimpleAttendance
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import util.DateHelper

class SimpleAttendanceViewHolder(
    val binding: SimpleAttdChildRowBinding,
    val onChildClick: (SimpleAttendanceStatus) -> Unit,
    val onUpdateChildStatus: (attendance: SimpleAttendance, event: SimpleAttdEvent) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        item: SimpleAttendanceStatus,
        currentDate: String
    ) {
        // Works on a clone so button edits do not change the item's stored attendance. If there is
        // no record for the date, it starts a new one with this child's id and the date.
        val attendance = item.getAttendance(currentDate)?.let {
            it.clone() as SimpleAttendance
        } ?: SimpleAttendance.initAttendance().apply {
            child_id = item.child_id
            date_attended = currentDate
        }
        // A child with no picture loads an empty URL, and Glide shows the placeholder instead.
        val url = item.picture?.thumbnailUrl ?: ""

        Glide.with(binding.ivProfile).load(url).apply(
            RequestOptions.circleCropTransform()
                .placeholder(DrawableResourceIds.vic_profile_adult)
        ).into(binding.ivProfile)

        binding.tvChildName.text = item.name
        binding.tvPhoneNumber.text = item.phoneLastDigits ?: ""
        // Setting the listener again on every bind replaces the one left from the row's previous
        // item.
        binding.layoutChildInfo.setOnClickListener {
            onChildClick.invoke(item)
        }
        // currentDate must be in yyyy-MM-dd form, for example "2024-03-05", for the today check to
        // work.
        val isDateAttendedToday = DateHelper.isToday(currentDate, "yyyy-MM-dd")
        when (attendance.status) {
            "present" -> {
                // A present record with no in_time hides both views but keeps their space.
                // Example: in_time empty, out_time empty and today: the first view stays hidden
                // and the second becomes the end-class button below.
                if (attendance.in_time.isNullOrEmpty()) {
                    binding.tvFirstItem.isInvisible = true
                    binding.tvSecondItem.isInvisible = true
                } else {
                    bindStatusText(
                        binding.tvFirstItem,
                        ViewUtils.getString(
                            StringResourceIds.keypad_attendance_attend_with_in_time,
                            attendance.in_time
                        ),
                        ViewUtils.getColor(ResourceIds2.b600)
                    )
                }

                if (attendance.out_time.isNullOrEmpty()) {
                    // An open present record can be closed only on today's date.
                    if (isDateAttendedToday) {
                        bindActionText(
                            binding.tvSecondItem,
                            ViewUtils.getString(StringResourceIds.keypad_attendance_parent_end_class),
                            14,
                            ViewUtils.getColor(ResourceIds2.n700),
                            ViewUtils.getDrawable(DrawableResourceIds.button_rounded_n20_radius_8),
                            ChildAttendanceAction(
                                holder = this,
                                attendance,
                                action = 0
                            )
                        )
                    } else {
                        // This removes the view from the layout, unlike isInvisible, which keeps
                        // its space.
                        binding.tvSecondItem.isVisible = false
                    }
                } else {
                    // Once out_time is set, the end-class button turns into a plain label showing
                    // the end time.
                    bindStatusText(
                        binding.tvSecondItem,
                        ViewUtils.getString(
                            StringResourceIds.keypad_attendance_endclass_with_out_time,
                            attendance.out_time
                        ),
                        ViewUtils.getColor(ResourceIds2.n700)
                    )
                }
            }

            "absence" -> {
                // Absent rows show only the absence label; no buttons are offered, so the status
                // cannot be changed from this row.
                binding.tvFirstItem.isVisible = false
                bindStatusText(
                    binding.tvSecondItem,
                    ViewUtils.getString(StringResourceIds.rollbook_status_absence),
                    ViewUtils.getColor(ResourceIds2.r500)
                )
            }

            else -> {
                // This covers null and any status other than "present" or "absence". For today it
                // offers two buttons: absent (action 1) and present (action 2). Past dates show
                // nothing.
                if (isDateAttendedToday) {
                    bindActionText(
                        binding.tvFirstItem,
                        ViewUtils.getString(StringResourceIds.rollbook_status_absence),
                        14,
                        ViewUtils.getColor(ResourceIds2.r500),
                        ViewUtils.getDrawable(DrawableResourceIds.button_rounded_r50_radius_8),
                        ChildAttendanceAction(
                            holder = this,
                            attendance,
                            action = 1
                        )
                    )
                    bindActionText(
                        binding.tvSecondItem,
                        ViewUtils.getString(StringResourceIds.rollbook_status_attendance),
                        14,
                        ViewUtils.getColor(ResourceIds2.b600),
                        ViewUtils.getDrawable(DrawableResourceIds.button_rounded_b50_radius_8),
                        ChildAttendanceAction(
                            holder = this,
                            attendance,
                            action = 2
                        )
                    )
                } else {
                    binding.tvFirstItem.isInvisible = true
                    binding.tvSecondItem.isInvisible = true
                }
            }
        }
    }

    /**
     * Shared helpers that restyle a reused text view completely, so no style from an earlier bind
     * carries over.
     */
    companion object {

        // Plain status label: smaller text, no background and a click that does nothing
        @JvmStatic
        internal fun bindStatusText(view: AppCompatTextView, text: String, color: Int) {
            return bindActionText(
                view = view,
                text = text,
                textSize = 13,
                textColor = color,
                background = null,
                onClick = {}
            )
        }

        /**
         * Sets text, size in dip, colour, background and click action together. A null background
         * clears any button shape left by an earlier bind.
         */
        @JvmStatic
        internal fun bindActionText(
            view: AppCompatTextView,
            text: String,
            textSize: Int,
            textColor: Int,
            background: Drawable?,
            onClick: () -> Unit
        ) {
            view.isVisible = true
            view.text = text
            view.setTextSize(COMPLEX_UNIT_DIP, textSize.toFloat())
            view.setTextColor(textColor)
            view.background = background
            // The callback is wrapped in ActionClickListener kind 0, which just invokes it on
            // click.
            view.setOnClickListener(ActionClickListener(onClick, 0))
            view.invalidate()
        }
    }
}

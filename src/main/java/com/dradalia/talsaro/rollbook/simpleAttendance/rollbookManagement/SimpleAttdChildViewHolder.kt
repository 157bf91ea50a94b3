/*
 * Binds one rollbook member to a row: profile image, name and phone digits, with the second item
 * styled as a red delete button. Every bind sets each field and the click listener again, because
 * RecyclerView reuses holders for different members.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceMemberDetail
import com.dradalia.talsaro.R
import app.databinding.SimpleAttdChildRowBinding

class SimpleAttdChildViewHolder(
    val binding: SimpleAttdChildRowBinding,
    val onUpdateChildStatus: (SimpleAttendanceMemberDetail) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind(item: SimpleAttendanceMemberDetail) {
        item.run {
            with(binding) {
                ivArrowRight.run {
                    // INVISIBLE hides the arrow but keeps its space in the layout, while the first
                    // item uses GONE and takes no space.
                    visibility = View.INVISIBLE
                }
                tvFirstItem.run {
                    visibility = View.GONE
                }
                Glide.with(ivProfile).load(picture?.thumbnailUrl ?: "")
                    .apply(
                        RequestOptions.circleCropTransform()
                            .placeholder(R.drawable.vic_profile_adult)
                    ).into(ivProfile)
                tvChildName.text = name
                // A null value writes empty text, so a reused row does not show the previous
                // member's digits.
                tvPhoneNumber.text = phone_last_digits ?: ""
                tvSecondItem.run {
                    visibility = View.VISIBLE
                    text = ViewUtils.getString(R.string.delete)
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    setTextColor(ViewUtils.getColor(R.color.r500))
                    background = ViewUtils.getDrawable(R.drawable.button_rounded_r50_radius_8)
                    // Replaces any earlier listener with one bound to this holder and the current
                    // item.
                    setOnClickListener(RollbookMemberClickListener(this@SimpleAttdChildViewHolder, item))
                }
            }
        }
    }
}

/*
 * Fills one statistics row from a member detail: a circle-cropped thumbnail with an adult-profile
 * placeholder, the name, the phone digits, and the present and absence counts styled by one shared
 * helper.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.statistics

import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimpleAttdStatisticsRowBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceMemberDetail
import com.dradalia.talsaro.R

class MemberViewHolder(
    val binding: SimpleAttdStatisticsRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: SimpleAttendanceMemberDetail) {
        // A null picture or thumbnail URL is replaced by an empty string before loading.
        Glide.with(
            binding.ivProfile
        ).load(
            item.picture?.thumbnailUrl ?: ""
        ).apply(
            RequestOptions.circleCropTransform().placeholder(R.drawable.vic_profile_adult)
        ).into(binding.ivProfile)
        binding.tvChildName.text = item.name
        binding.tvPhoneNumber.text = item.phone_last_digits ?: ""
        val presentCount = item.present_count
        val absenceCount = item.absence_count
        // Present counts use the n700 colour and absences in the next call use r500; click = null
        // clears any listener that a recycled view still held.
        binding.tvFirstItem.styleCountView(
            presentCount.toString(),
            ViewUtils.getColor(R.color.n700),
            click = null
        )
        binding.tvSecondItem.styleCountView(
            absenceCount.toString(),
            ViewUtils.getColor(R.color.r500),
            click = null
        )
    }

    /**
     * Every property is set on each bind because recycled views keep the values of the previous
     * row.
     */
    private fun AppCompatTextView.styleCountView(
        strResult: String, color: Int, click: ((View) -> Unit)?
    ) {
        visibility = View.VISIBLE
        text = strResult
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        setTextColor(color)
        background = null
        setOnClickListener(click)
    }
}

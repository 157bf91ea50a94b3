/*
 * Binds one child's row in the rollbook list: profile photo, name, birth date,
 * electronic-attendance link label, attendance status and in/out times. RecyclerView reuses
 * holders, so onBind first puts every changeable view property back to a default and only then
 * applies the item. It then picks one of three cases: a basic layout, an adjustment layout or a
 * hidden status. Clicks report the adapter position at click time through onClickItem, and the
 * photo is loaded through the caller's GlideHelper with the caller's request options.
 */
package com.dradalia.talsaro.rollbook.qr

import app.databinding.RollbookDetailBinding
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.glide.GlideHelper
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.bumptech.glide.request.RequestOptions
import androidx.core.content.ContextCompat
import util.StringHelper

class RollbookItemViewHolder(
    var binding: RollbookDetailBinding,
    internal val onClickItem: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
{
    private val context = binding.root.context
    /**
     * Captured once at construction, before any bind changes the label, so each bind can restore
     * the original colours after the adjustment branch has tinted the label.
     */
    private val defaultStatusTextColors: ColorStateList = binding.lblAttendanceStatus.textColors

    init
    {
        // Reads absoluteAdapterPosition when the click happens rather than at bind time, so a
        // moved row reports its current place; the value is RecyclerView.NO_POSITION (-1) when the
        // holder is not bound to a position.
        binding.rollbookDetailConstraintLayout.setOnClickListener{
            onClickItem(absoluteAdapterPosition)
        }
    }

    fun onBind(glide: GlideHelper, dIOChildBg: RequestOptions, item: RollBookDetailViewHolderItem)
    {
        // Undoes the single-line, end-ellipsized style that the fake-attendance branch sets, so a
        // reused row shows full times again.
        binding.lblInTime.setMaxLines(Int.MAX_VALUE)
        binding.lblInTime.setEllipsize(null)
        // Both time labels turn red for an item whose update failed and are neutral otherwise; the
        // detail labels use red or the accent colour.
        val colorResId = if (item.isUpdateFail)
            colorRed
        else
            colorNeutral
        binding.lblInTime.setTextColor(ContextCompat.getColor(context, colorResId))
        binding.lblOutTime.setTextColor(ContextCompat.getColor(context, colorResId))

        val textColor = ContextCompat.getColor(context, if (item.isUpdateFail) colorRed else colorAccent)
        binding.lblInTimeDetail.setTextColor(textColor)
        binding.lblOutTimeDetail.setTextColor(textColor)


        // Without a thumbnail URL, the default kids profile drawable is set directly, which
        // replaces any photo left from an earlier bind.
        if (item.thumbnailUrl != null)
        {

            glide.safeGlide{

                it.load(item.thumbnailUrl)
                    .apply(dIOChildBg)
                    .into(binding.imgProfile)

            }
        }
        else
        {
            binding.imgProfile.setImageDrawable(ContextCompat.getDrawable(binding.imgProfile.context, DrawableResourceIds.kn_profile_kids_240_n))
        }



        // Visibility is set on every bind, and the linked or unlinked text and colours are written
        // only when the label is shown.
        binding.tvLink.isVisible = item.isAllowedToUseElectronicAttendance
        if (binding.tvLink.isVisible)
        {
            binding.tvLink.text = context.getString(if (item.linked) StringResourceIds.auto_attd_status_linked else StringResourceIds.auto_attd_status_unlinked)
            binding.tvLink.setTextColor(ContextCompat.getColor(context, if (item.linked) ColorResourceIds.n200 else ColorResourceIds.r500))
            binding.tvLink.setBackgroundTintList(ColorStateList.valueOf(context.getColor(if (item.linked) ColorResourceIds.n20 else ColorResourceIds.r50)))
        }


        binding.lblName.text = item.name
        binding.birthDate.text = item.birthDay
        // Clears the status label's tint, colour and icon, and puts placeholders in the time and
        // confirm labels, so each branch below starts from the same state.
        binding.lblAttendanceStatus.backgroundTintList = null
        binding.lblAttendanceStatus.setTextColor(defaultStatusTextColors)
        binding.lblAttendanceStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.lblInTime.text = "-"
        binding.lblInTimeDetail.text = ""
        binding.lblOutTime.text = "-"
        binding.lblOutTimeDetail.text = ""
        binding.lblConfirm.text = "-"

        // Each of the three branches sets the status label's visibility, so that property needs no
        // reset above.
        if (item.useBasicLayout)
        {
            binding.lblAttendanceStatus.text = "-"

            if (item.visibleStatus)
            {
                binding.lblAttendanceStatus.text = item.attendanceStatusString
                binding.lblAttendanceStatus.visibility = View.VISIBLE
                binding.lblAttendanceStatus.setCompoundDrawablesWithIntrinsicBounds(item.attendanceStatusDrawable, null,  null, null)
            }
            else
            {
                binding.lblAttendanceStatus.visibility = View.INVISIBLE
            }

            // For fake attendance, the reason takes over the in-time label on one ellipsized line,
            // and every other time label is emptied.
            if (item.isPresentForFakeAttend) {
                binding.lblInTime.setMaxLines(1)
                binding.lblInTime.setEllipsize(TextUtils.TruncateAt.END)
                binding.lblInTime.setText(item.fakeAttendReason)
                binding.lblOutTime.setText("")
                binding.lblInTimeDetail.setText("")
                binding.lblOutTimeDetail.setText("")
            }
            else
            {
                if (StringHelper.isNotNull(item.inTime))
                {
                    binding.lblInTime.setText(item.inTime)
                    // Detail text is shown only when electronic attendance is allowed; otherwise
                    // the detail label keeps the empty string from the reset.
                    if (item.isAllowedToUseElectronicAttendance)
                    {
                        binding.lblInTimeDetail.setText(item.inTimeDetail)
                    }
                }

                if (StringHelper.isNotNull(item.outTime))
                {
                    binding.lblOutTime.setText(item.outTime)
                    if (item.isAllowedToUseElectronicAttendance)
                    {
                        binding.lblOutTimeDetail.setText(item.outTimeDetail)
                    }
                }
            }

            if (StringHelper.isNotNull(item.confirmMessage)){
                binding.lblConfirm.text = item.confirmMessage
            }

        }
        else if (item.isUseAdjustment)
        {
            binding.lblAttendanceStatus.visibility = View.VISIBLE
            // Before approval, the label shows the pending text with no icon, since the icon stays
            // cleared from the reset; otherwise it shows the none text with the item's status
            // icon.
            if (item.isNotApplyAdjustment)
            {
                binding.lblAttendanceStatus.text = context.getString(StringResourceIds.attendance_adjust_form_before_approval)
                // Only this branch sets a tint and a custom text colour on the status label; both
                // are reset at the top of the bind.
                binding.lblAttendanceStatus.backgroundTintList = ColorStateList.valueOf(context.getColor(ColorResourceIds.b50))
                binding.lblAttendanceStatus.setTextColor(ContextCompat.getColor(context, ColorResourceIds.b600))
            }
            else
            {
                binding.lblAttendanceStatus.text = context.getString(StringResourceIds.rollbook_status_none)
                binding.lblAttendanceStatus.setCompoundDrawablesWithIntrinsicBounds(item.attendanceStatusDrawable, null,  null, null)
            }
        }
        else
        {
            binding.lblAttendanceStatus.visibility = View.INVISIBLE
        }

        // isInvisible hides the confirm label for nursery centres or adjustment mode while keeping
        // its space in the layout.
        binding.lblConfirm.isInvisible = item.isKoreaNurseryCenter || item.isUseAdjustment
    }

    companion object
    {
        private val colorRed = ColorResourceIds.kidsnotered
        private val colorNeutral = ColorResourceIds.n700
        private val colorAccent = ColorResourceIds.n200
    }
}

/*
 * Binds each member's attendance totals on the rollbook stats screen, using the owning activity
 * for inflation, photo loading and the adjustment setting.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.databinding.RollbookStatsItemBinding
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.attendance.AttendanceMemberDetail
import adapter.BaseBindingAdapter

internal class RollbookStatsMemberAdapter(private val activity: RollbookStatsActivity) : BaseBindingAdapter<RollbookStatsItemBinding, AttendanceMemberDetail>() {
    private val glideHelper = GlideHelper.with(activity)

    override fun bindData(binding: RollbookStatsItemBinding, data: AttendanceMemberDetail?, position: Int) {
        // A null row is left untouched, so a reused view keeps whatever it showed before.
        if (data == null) return

        val name = data.name
        // Missing counts are shown as 0.
        val presentCount = data.attendance_count ?: 0
        val absentCount = data.absence_count ?: 0
        val tardyCount = data.tardy_count ?: 0


        // Photo loading runs through the helper's safe wrapper; the value 10 is passed to
        // RollbookDispatchFunction (its photo case) as it stands.
        glideHelper.safeGlide(RollbookDispatchFunction(10, data, binding))

        binding.lblName.text = name
        binding.lblPresentCount.text = "$presentCount"
        binding.lblAbsentCount.text = "$absentCount"

        // The tardy count is shown, and its text set, only when the activity uses adjustment; its
        // visibility is set on every bind.
        binding.tvTardyCount.isVisible = activity.isUseAdjustment()
        if (activity.isUseAdjustment())
        {
            binding.tvTardyCount.text = "$tardyCount"
        }

    }

    override fun setupViewBinding(): ViewBinding
    {
        // Inflates with the activity's layout inflater and no parent.
        return RollbookStatsItemBinding.inflate(activity.layoutInflater)
    }
}

/*
 * Custom FrameLayout that inflates its own status layout and shows an AttendanceMenu as text with
 * a tinted start icon; the overloaded constructors let it be created from XML or from code.
 */
package com.dradalia.talsaro.rollbook.qr

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.AttendanceStatusBinding2
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.getDrawableWithTint
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu

class AttendanceStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child at construction.
     */
    private val binding = AttendanceStatusBinding2.inflate(LayoutInflater.from(context), this, true)

    fun setStatus(status: AttendanceMenu) {
        binding.statusTextView.setText(ViewUtils.getString(status.stringResId))
        // Takes the second drawable id and the third colour id, unlike the list row, so the
        // entry's arrays must hold at least that many elements.
        binding.statusTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            binding.statusTextView.resources.getDrawableWithTint(
                status.drawableResIds[1],
                status.colorResIds[2]
            ), null, null, null
        )
    }
}

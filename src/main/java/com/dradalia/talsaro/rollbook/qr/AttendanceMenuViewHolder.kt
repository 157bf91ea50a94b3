/*
 * Holds one row of the attendance menu list: a row click goes through ConfigurableClickListener as
 * an attendance menu click, which hands the row's current adapter position to the supplied
 * callback, and onBind fills the label and a tinted start icon from an AttendanceMenu.
 */
package com.dradalia.talsaro.rollbook.qr

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttendanceStatusBinding
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.getDrawableWithTint
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu

class AttendanceMenuViewHolder(itemView: View, onClickListener:((position: Int) -> Unit)) : RecyclerView.ViewHolder(itemView){
    val binding = AttendanceStatusBinding.bind(itemView)

    init {
        itemView.setOnClickListener(ConfigurableClickListener(ConfigurableClickListener.TYPE_ATTENDANCE_MENU, onClickListener, this))
    }

    fun onBind(status: AttendanceMenu) {
        binding.statusTextView.text = ViewUtils.getString(status.stringResId)
        // The icon uses the first drawable id and first colour id of the menu entry.
        binding.statusTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.statusTextView.resources.getDrawableWithTint(status.drawableResIds[0], status.colorResIds[0]), null, null, null)
    }
}

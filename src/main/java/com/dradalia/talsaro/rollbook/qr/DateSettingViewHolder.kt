/*
 * Holds the inflated row binding so the adapter can reach its views directly.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttendanceTimeSettingBinding

class DateSettingViewHolder(adapter: DateSettingAdapter, val binding: AttendanceTimeSettingBinding) :
    RecyclerView.ViewHolder(binding.root)

/*
 * Holds the row binding so DaySelectAdapter can reach its views directly.
 */
package com.dradalia.talsaro.presentation.widget

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttendanceTimeSettingBinding

class DaySelectViewHolder(val binding: AttendanceTimeSettingBinding) :
	RecyclerView.ViewHolder(binding.root)

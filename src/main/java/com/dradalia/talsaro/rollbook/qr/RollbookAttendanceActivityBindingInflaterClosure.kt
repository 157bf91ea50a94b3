package com.dradalia.talsaro.rollbook.qr

import android.view.LayoutInflater
import app.databinding.ActivityRollbookAttendanceBinding

/**
 * Singleton function object that inflates the attendance screen's binding.
 */
internal object RollbookAttendanceActivityBindingInflaterClosure : (LayoutInflater) -> ActivityRollbookAttendanceBinding {
	override fun invoke(p0: LayoutInflater): ActivityRollbookAttendanceBinding = ActivityRollbookAttendanceBinding.inflate(p0);
}

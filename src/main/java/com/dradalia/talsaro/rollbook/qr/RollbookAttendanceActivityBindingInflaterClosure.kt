/*
 * Inflates a RollbookAttendanceBinding from the given LayoutInflater as a reusable function
 * object.
 */
package com.dradalia.talsaro.rollbook.qr

import android.view.LayoutInflater
import app.databinding.RollbookAttendanceBinding

internal object RollbookAttendanceActivityBindingInflaterClosure : (LayoutInflater) -> RollbookAttendanceBinding {
	override fun invoke(p0: LayoutInflater): RollbookAttendanceBinding = RollbookAttendanceBinding.inflate(p0);
}

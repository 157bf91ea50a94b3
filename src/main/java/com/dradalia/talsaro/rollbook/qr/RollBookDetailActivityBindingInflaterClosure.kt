/*
 * Stateless function object that inflates the attendance detail screen's view binding from
 * whatever LayoutInflater it is handed.
 */
package com.dradalia.talsaro.rollbook.qr

import android.view.LayoutInflater
import app.databinding.ActivityRollbookAttendanceDetailBinding

internal object RollBookDetailActivityBindingInflaterClosure :
    (LayoutInflater) -> ActivityRollbookAttendanceDetailBinding {
    override fun invoke(inflater: LayoutInflater): ActivityRollbookAttendanceDetailBinding =
        ActivityRollbookAttendanceDetailBinding.inflate(inflater)
}

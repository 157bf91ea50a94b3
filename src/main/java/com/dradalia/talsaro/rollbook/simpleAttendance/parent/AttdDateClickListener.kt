package com.dradalia.talsaro.rollbook.simpleAttendance.parent

import android.view.View
import app.compose.PostContentRecomposeLambda
import app.databinding.SimpleAttdParentBinding
import app.dialog.DatePickerDialog2
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.BottomSheetShowListener
import java.util.Calendar

class AttdDateClickListener(private val fragment: SimpleAttdParentFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The date picker opens on the month shown in the current pager page, whose item id is
        // that month's time in millis.
        val selectedView = (fragment.binding as SimpleAttdParentBinding).viewpager.currentItem

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = fragment.calendarAdapter.getItemId(selectedView)
        DatePickerDialog2(
            fragment.requireContext(),
            fragment.calendarAdapter.getItemId(selectedView),
            PostContentRecomposeLambda(fragment,selectedView,calendar)
        ).also {
            // The value 3 is passed to the show listener unchanged.
            it.setOnShowListener(BottomSheetShowListener(3))
        }.show()
    }
}

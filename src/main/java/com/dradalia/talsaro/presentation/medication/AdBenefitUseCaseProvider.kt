package com.dradalia.talsaro.presentation.medication

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.databinding.ChildInfoBinding
import app.databinding.MedicationContentBinding

/**
 * The touch listener of the medication request's multi-line fields (kind 0: the symptom and 1: the
 * photo's explanation, in the child info part; 2: a medicine's memo): while the touched field can
 * scroll its text, the page's scroll view leaves the drag to the field until the finger lifts.
 */
class AdBenefitUseCaseProvider(private val binding: Any, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val field: EditText = when (kind) {
            0 -> (binding as ChildInfoBinding).etSymptom
            1 -> (binding as ChildInfoBinding).etPhotoExplain
            else -> (binding as MedicationContentBinding).etMemo
        }
        if (field.canScrollVertically(1) || field.canScrollVertically(-1)) {
            val released = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
            field.parent?.requestDisallowInterceptTouchEvent(!released)
        }
        return false
    }
}

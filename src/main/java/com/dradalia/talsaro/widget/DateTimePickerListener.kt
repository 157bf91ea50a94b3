/*
 * Serves as the callback for two bottom dialogs. As a NumberPicker listener it checks each new
 * value against a DateTimePickerDialog, and as an activity result callback it passes a result to a
 * PhotoPickerDialog. The index fixed at construction says which of np1 to np4 moved. A combination
 * that scheduleSendAvailable rejects puts that picker back to its old value.
 */
package com.dradalia.talsaro.widget

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.databinding.LayoutDateTimePickerBinding
import android.widget.NumberPicker
import android.widget.NumberPicker.OnValueChangeListener

/**
 * bottomDialog must be a DateTimePickerDialog on the value path and a PhotoPickerDialog on the
 * result path; any other type fails the cast at the first callback.
 */
class DateTimePickerListener(private val bottomDialog: Any, private val index: Int
) : OnValueChangeListener, ActivityResultCallback<ActivityResult> {
    override fun onValueChange(picker: NumberPicker?, oldValue: Int, newValue: Int) {
        when (index) {
            0 -> {
                with(bottomDialog as DateTimePickerDialog) {
                    val dialogBinding = binding as LayoutDateTimePickerBinding
                    with(dialogBinding) {
                        // np1 selects an entry of dateItems whose second element gives the
                        // milliseconds; here it comes from newValue because np1 moved, while the
                        // other branches read np1.value.
                        val millisecond = (dateItems[newValue].second as Number).toLong()
                        if (!scheduleSendAvailable(buildCalendar(np2.value, np3.value, np4.value, millisecond), null)) {
                            // For example, moving np1 from 3 to 4 onto a rejected time sets it
                            // back to 3; the other branches do the same for their own picker.
                            np1.value = oldValue
                        }
                    }
                }
            }
            1 -> {
                with(bottomDialog as DateTimePickerDialog) {
                    val dialogBinding = binding as LayoutDateTimePickerBinding
                    with(dialogBinding) {
                        val millisecond = (dateItems[np1.value].second as Number).toLong()
                        if (!scheduleSendAvailable(buildCalendar(newValue, np3.value, np4.value, millisecond), null)) {
                            np2.value = oldValue
                        }
                    }
                }
            }
            2 -> {
                with(bottomDialog as DateTimePickerDialog) {
                    val dialogBinding = binding as LayoutDateTimePickerBinding
                    with(dialogBinding) {
                        val millisecond = (dateItems[np1.value].second as Number).toLong()
                        if (!scheduleSendAvailable(buildCalendar(np2.value, newValue, np4.value, millisecond), null)) {
                            np3.value = oldValue
                        }
                    }
                }
            }
            else -> {
                with(bottomDialog as DateTimePickerDialog) {
                    val dialogBinding = binding as LayoutDateTimePickerBinding
                    with(dialogBinding) {
                        val millisecond = (dateItems[np1.value].second as Number).toLong()
                        if (!scheduleSendAvailable(buildCalendar(np2.value, np3.value, newValue, millisecond), null)) {
                            np4.value = oldValue
                        }
                    }
                }
            }
        }
    }

    /**
     * onConfirm is optional, but the dialog is dismissed either way.
     */
    override fun onActivityResult(activityResult: ActivityResult) {
        with(bottomDialog as PhotoPickerDialog) {
            onConfirm?.invoke(activityResult)
            dismiss()
        }
    }
}

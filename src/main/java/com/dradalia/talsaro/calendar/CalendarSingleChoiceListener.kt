/*
 * Applies a single-choice answer from the class dialog to the write screen: the dialog is closed,
 * the previous selection cleared, and the label refreshed.
 */
package com.dradalia.talsaro.calendar

import android.content.DialogInterface

class CalendarSingleChoiceListener(private val activity: CalendarWriteActivity,
                                   private val selectedIds: LongArray
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, index: Int) {
            dialog.dismiss()
            activity.run{
                mSelectedClass.clear()
                when (index) {
                    0 -> { //전체
                        binding.layoutSelectClass.tag = true
                    }
                    else -> { //반별
                        // Any index other than 0 stores only selectedIds[1], whichever row was
                        // picked, and marks the tag false.
                        mSelectedClass.add(selectedIds[1])
                        binding.layoutSelectClass.tag = false
                    }
                }
                updateSelectedClassesLabel()
            }
        }

    }

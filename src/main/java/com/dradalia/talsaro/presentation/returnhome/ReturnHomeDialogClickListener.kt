/*
 * Handles a pick from a list dialog of time options. The chosen entry, reduced to its digits,
 * becomes both the text and the tag of the target layout. A follow-up step on that layout is
 * scheduled 100 ms later with delayOnLifecycle.
 */
package com.dradalia.talsaro.presentation.returnhome

import android.content.DialogInterface
import com.talsaro.common.ext.delayOnLifecycle
import com.dradalia.talsaro.widget.CustomStatefulLayout

class ReturnHomeDialogClickListener(private val options: Array<String?>, private val targetLayout: CustomStatefulLayout, private val activity: ReturnHomeWriteActivity
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        with(ReturnHomeWriteActivity.Companion) {
            di.dismiss()
            // A null entry at the picked index throws here.
            var time = options[i]!!
            // keep only the digits of the chosen entry
            time = time.replace("[^\\d]".toRegex(), "")
            // For example, an entry "18:30" is stored as "1830".
            targetLayout.setText(time)
            targetLayout.tag = time
            activity.delayOnLifecycle(100L, block = ReturnHomeWriteActivitySetStatOnAfterDialogClosure(targetLayout))
        }
    }
}

/*
 * Treats a cancelled popup as a click on the write screen's header, passing it to the activity's
 * onClick.
 */
package com.dradalia.talsaro.meal

import android.widget.LinearLayout
import com.dradalia.talsaro.presentation.popup.CancelListener

class MealWriteCancelListener(private val activity : MealWriteActivity) : CancelListener {

    override fun onCancelled(cancelled: Boolean) {
        val header: LinearLayout = activity.binding.includedHeader.root
        activity.onClick(header)
    }
}

/*
 * Handles the two buttons of NewKidsGuideDialog. Action 0 dismisses the dialog only if it is
 * showing. Any other action builds an intent for an outside web page through SchemeUtil and starts
 * it from the dialog's context.
 */
package com.dradalia.talsaro.autoattd.connection

import android.net.Uri
import android.view.View
import com.dradalia.talsaro.util.SchemeUtil

class NewKidsGuideClickListener(
    private val dialog: NewKidsGuideDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> dialog.takeIf { it.isShowing }?.dismiss()  // 다이얼로그 닫기 클릭
            else -> {
                val uri = Uri.parse("https://cpms.childcare.go.kr")
                val dialog = dialog
                SchemeUtil.getIntentByTalsaroScheme(dialog.getContext(), uri, null, false).apply {
                    dialog.getContext().startActivity(this)
                }
            }
        }
    }
}

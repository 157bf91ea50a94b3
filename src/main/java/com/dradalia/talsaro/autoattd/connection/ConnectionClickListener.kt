package com.dradalia.talsaro.autoattd.connection

import android.content.Intent
import android.net.Uri
import android.view.View
import com.dradalia.talsaro.presentation.popup.GuidePopup
import com.dradalia.talsaro.util.SchemeUtil

/**
 * The meaning of target depends on action: 0 and 1 need a TalsaroChildrenGuideDialog, any other
 * value needs a KidConnectionManagementActivity, or the cast throws.
 */
class ConnectionClickListener(
    private val target: Any,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> (target as TalsaroChildrenGuideDialog).takeIf { it.isShowing }?.dismiss()  // 다이얼로그 닫기 클릭
            1 -> {
                val uri = Uri.parse(TalsaroChildrenGuideDialog.ADMIN_CHILDREN_URI)
                val dialog = target as TalsaroChildrenGuideDialog
                // The intent may be null; the flag is added and the launch made only when it exists,
                // and the dialog is dismissed either way.
                SchemeUtil.getIntentByTalsaroScheme(dialog.getContext(), uri, null, false).apply {
                    this?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    this?.let { dialog.getContext().startActivity(it) }
                }
                dialog.dismiss()
            }
            else -> {  // 필수 확인
                val activity = target as KidConnectionManagementActivity
                // Guide popup type 4 with no completion callback.
                GuidePopup().show(activity, 4, true, CompletionCallbackAdapter(null), false)
            }
        }
    }
}

/*
 * Handles popup and snackbar taps by picking a branch from the action code given at construction.
 * owner and extra are stored as Any and cast inside onClick, so each code needs matching
 * arguments: 0 needs a TemplateAppCompatActivity and a Dialog, 1 needs a MainActivity and a String
 * label, and any other code needs a PopupDialog and a MainActivity.
 */
package com.dradalia.talsaro.presentation.main.screen

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.talsaro.domain.constants.MenuType
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.facilityadmin.AdminActivity
import com.dradalia.talsaro.presentation.miscsub.MiscSubActivity
import com.dradalia.talsaro.presentation.popup.PopupDialog

class PopupActionClickListener : View.OnClickListener {

    private var action: Int = 0
    private var owner: Any? = null
    private var extra: Any? = null

    constructor(action: Int, owner: Any, extra: Any) {
        this.action = action
        this.owner = owner
        this.extra = extra
    }

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val activity = owner as TemplateAppCompatActivity
                activity.reportGaEventCustom(
                    "popup",
                    "close",
                    "goodbye",
                    0
                )
                val dialog = extra as Dialog
                // Dismissal is skipped if the dialog has already closed.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            1 -> {
                val mainActivity = owner as MainActivity
                // The String held in extra becomes the snackbar event label before AdminActivity
                // is opened.
                mainActivity.reportGaEvent(
                    "snackbar",
                    "click",
                    extra as String,
                    0
                )
                val intent = Intent(mainActivity, AdminActivity::class.java)
                mainActivity.startActivity(intent)
            }
            else -> { // 앱 알림 설정 화면으로 이동
                val confirmDialog = owner as PopupDialog
                confirmDialog.dismiss()
                val mainActivity = extra as MainActivity
                val intent = Intent(mainActivity, MiscSubActivity::class.java)
                // MiscSubActivity gets the APP menu key plus a scheme target naming the alarm
                // settings screen.
                intent.putExtra("key", MenuType.APP.key)
                intent.putExtra("target", "talsaro://miscsub/appalarmsetting")
                mainActivity.startActivity(intent)
            }
        }
    }
}

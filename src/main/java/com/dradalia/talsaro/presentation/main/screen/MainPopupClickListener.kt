/*
 * Routes taps on MainActivity popup buttons to one of three branches chosen by the stored action
 * code. The first constructor takes the code from its caller and keeps an Activity and a Dialog,
 * while the second always uses code 2 and keeps a ConfirmDialog and an InviteModel. owner and
 * extra are held as Any and cast back in onClick, so each branch depends on the constructor having
 * stored the matching types. Codes 0 and 1 report a popup analytics event and close the dialog,
 * and any other code opens JoinActivity.
 */
package com.dradalia.talsaro.presentation.main.screen

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import app.prefs.UserPrefStore
import com.talsaro.data.model.invite.InviteModel
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.join.JoinActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.SchemeUtil
import app.url.ServiceUrls

/**
 * MainActivity 팝업 버튼 클릭 처리. action 값에 따라 동작을 고른다.
 */
class MainPopupClickListener : View.OnClickListener {

    /**
     * Any value other than 0 or 1 takes the join branch, which expects owner to be a ConfirmDialog
     * and extra to be an InviteModel.
     */
    private var action: Int = 0
    private var mainActivity: MainActivity? = null
    private var owner: Any? = null
    private var extra: Any? = null

    constructor(
        mainActivity: MainActivity,
        owner: Activity,
        extra: Dialog,
        action: Int
    ) {
        this.action = action
        this.mainActivity = mainActivity
        this.owner = owner
        this.extra = extra
    }

    constructor(
        owner: ConfirmDialog,
        mainActivity: MainActivity,
        extra: InviteModel
    ) {
        this.action = 2
        this.mainActivity = mainActivity
        this.owner = owner
        this.extra = extra
    }

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Switches MainActivity to the storybook tab, then opens the storybook page
                // through a scheme intent.
                mainActivity!!.moveFragment(MainActivity.STORYBOOK_TAB)

                val url = ServiceUrls.silverBulletWeb + "/kbook/main/"
                val intent = SchemeUtil.getIntentByTalsaroScheme(
                    mainActivity!!,
                    Uri.parse(
                        SchemeUtil.makeSchemeKbrowser(
                            url,
                            null,
                            false,
                            mainActivity!!.appService.applicationKey,
                            "knbook",
                            true
                        )
                    ),
                    null
                )
                mainActivity!!.startActivity(intent)

                // Requires the owner Activity to be a TemplateAppCompatActivity, or the cast
                // throws ClassCastException.
                val activity = owner as TemplateAppCompatActivity
                activity.reportGaEventCustom(
                    "popup",
                    "click_storybook",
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
                (mainActivity!!.appPreference as UserPrefStore).enterGraduationPopup = true
                val activity = owner as TemplateAppCompatActivity
                activity.reportGaEventCustom(
                    "popup",
                    "not_anymore",
                    "goodbye",
                    0
                )
                val dialog = extra as Dialog
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            else -> { // 가입정보 입력
                val confirmDialog = owner as ConfirmDialog
                confirmDialog.dismiss()

                val intent = Intent(mainActivity, JoinActivity::class.java)
                intent.putExtra("inviteInfo", (extra as InviteModel).toJson())

                // Launched through MainActivity's joinActivityLauncher, so JoinActivity's result
                // goes to that launcher's callback.
                mainActivity!!.joinActivityLauncher.launch(intent)
            }
        }
    }
}

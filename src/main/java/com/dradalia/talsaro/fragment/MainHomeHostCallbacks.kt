/*
 * Implements FragmentCallbacks for MainHomeFragment by forwarding calls to the fragment's
 * MainActivity or to popup helpers. mainActivity is read from the fragment on every access. Calls
 * that go through it do nothing when it is null, and assertDoClick then returns null. Dialogs and
 * toasts use requireActivity instead, which throws when the fragment is not attached.
 * startActivity builds a target intent and launches it through safeStartActivity, which logs any
 * failure.
 */
package com.dradalia.talsaro.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import zenvitec.DefConData
import com.talsaro.common.ext.safeStartActivity
import com.talsaro.domain.constants.MenuType
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import logging.LazyLogFacade

class MainHomeHostCallbacks(fragment: MainHomeFragment) : FragmentCallbacks {
    private val fragment: MainHomeFragment = fragment

    override fun closeProgress() {
        mainActivity?.closeProgress()
    }

    override fun startActivity(cls: Class<*>?, intent: Intent?, launcher: ActivityResultLauncher<Intent>?) {
        // With both intent and class, the intent is retargeted at cls; with no class, the intent
        // is used unchanged; with only a class, a new intent is built. A null result, such as from
        // a null intent with no class or a missing activity, returns without launching.
        val targetIntent = when {
            intent != null && cls != null -> mainActivity?.let { intent.setClass(it, cls) }
            cls == null -> intent
            else -> mainActivity?.let { Intent(it, cls) }
        } ?: return
        // Failures are logged with code 4 when no activity can handle the intent and 5 for any
        // other exception.
        mainActivity?.safeStartActivity(targetIntent, launcher,
                             onError = { e -> LazyLogFacade.e(fragment.TAG, e, MainHomeLogMessage(e, if (e is ActivityNotFoundException) 4 else 5)) }
                            )
    }

    override fun showDialog(defconData: DefConData) {
        ConfirmDialog.showDefconAlertMessage(fragment.requireActivity(), defconData)
    }

    /**
     * Both toast overloads use the variant without an icon when iconResId is null.
     */
    override fun showToast(@StringRes messageResId: Int, @DrawableRes iconResId: Int?) {
        if (iconResId == null) ToastPopup.show(fragment.requireActivity(), messageResId)
        else ToastPopup.show(fragment.requireActivity(), messageResId, iconResId)
    }

    override fun showToast(message: String, @DrawableRes iconResId: Int?) {
        if (iconResId == null) ToastPopup.show(fragment.requireActivity(), message)
        else ToastPopup.show(fragment.requireActivity(), message, iconResId)
    }

    override fun reportGaEvent(category: String, action: String, label: String?, value: Long) {
        mainActivity?.reportGaEvent(category, action, label, value)
    }

    override fun reportTiaraEvent(page: String, event: String, verb: String, infoObj: String?) {
    }

    override fun assertDoClick(menuType: MenuType): Boolean? {
        return mainActivity?.assertDoClick(menuType)
    }

    private val mainActivity: MainActivity?
        get() {
            return fragment.mainActivity
        }
}

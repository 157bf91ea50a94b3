/*
 * Dispatches MainActivity's dialog and link callbacks by caseIndex. Each invoke casts its argument
 * to the type its case expects and always returns Unit. Cases act through the activity: launching
 * the birthday dialog coroutine, handling an expired token, re-applying the stored role, opening
 * links through SchemeUtil, persisting a don't-show-again choice, or reporting analytics and
 * logging out. An argument of the wrong type for the index throws ClassCastException.
 */
package com.dradalia.talsaro.presentation.main.screen

import analytics.GoogleAnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.SettingRepositoryImpl
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.GoodbyeTeacherDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.SchemeUtil
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import app.prefs.UserPrefStore

/**
 * UI action callbacks of MainActivity (dialogs, links, popups), chosen by caseIndex
 */
class MainActivityUiActionHandler(
    val activity:  MainActivity,
    val caseIndex: Int
) : (Any?) -> Any? {

    override operator fun invoke(p0: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val goodbyeTeacherDialog = p0 as GoodbyeTeacherDialog
                val mainActivity = this.activity
                // lifecycleScope ties this coroutine to the activity's lifecycle, so it is
                // cancelled when the activity is destroyed.
                mainActivity.lifecycleScope.launch(
                    block = MainActivityShowDialogTodayBirthdayClosure2x1(mainActivity, goodbyeTeacherDialog)
                )
            }
            1 -> {
                val tokenExpired = p0 as Boolean
                // A false value does nothing.
                if (tokenExpired) {
                    activity.handleTokenExpired()
                }
            }
            2 -> {
                val statusUI = p0 as String
                // Applies the role currently held by MyRoleRepositoryImpl, which may be null.
                activity.applyRole((activity.roleInfoRepository as MyRoleRepositoryImpl).myRole)
            }
            3 -> {
                val dialog = p0 as GoodbyeTeacherDialog
                // The click is tracked before the link is resolved, so it is recorded even when no
                // link is configured.
                GoogleAnalyticsTracker.trackEvent("popup", "click", "main|birthAd|d-n")
                val childBirthdayCommercialLink = (activity.globalSettingRepository as SettingRepositoryImpl).getChildBirthdayCommercialLink()
                // A missing link logs a warning and shows the generic error toast with the setting
                // key appended.
                if (childBirthdayCommercialLink != null) {
                    val targetUri = Uri.parse(childBirthdayCommercialLink)
                    val intent = SchemeUtil.getIntentByTalsaroScheme(activity, targetUri, null as Intent?)
                    if (intent != null) {
                        activity.startActivity(intent)
                    }
                } else {
                    LazyLogFacade.w(activity.TAG, MainLazyMessageSupplier(13))
                    Toast.makeText(activity, activity.getString(R.string.error_occurred) + "\n[child_birthday_commercial_link]", Toast.LENGTH_SHORT).show()
                }
            }
            4 -> {
                val link = p0 as String
                val targetUri = Uri.parse(link)
                val intent = SchemeUtil.getIntentByTalsaroScheme(activity, targetUri, null as Intent?)
                // As in case 3, nothing starts when the scheme cannot be turned into an intent.
                if (intent != null) {
                    activity.startActivity(intent)
                }
            }
            5 -> {
                val baseDialog = p0 as GoodbyeTeacherDialog
                GoogleAnalyticsTracker.trackEvent("popup", "close|never", "goodbyeTeacher")
                (activity.appPreference as UserPrefStore).setDontShowAgainDonation(true)
                baseDialog.dismiss()
            }
            6 -> {
                val confirmed = p0 as Boolean
                ToastPopup.show(this.activity, R.string.logout_retry_cancel_for_new_account, 3)
            }
            7 -> {
                val key = p0 as String
                activity.reportGaEvent("popup", "click", "knbook|404", 0L)
            }
            else -> {
                val key = p0 as String
                // Logout is requested before the 403 analytics event, whereas the case 7 variant
                // only reports the 404 event.
                activity.viewModel.logout()
                activity.reportGaEvent("popup", "click", "knbook|403", 0L)
            }
        }
        return Unit
    }
}

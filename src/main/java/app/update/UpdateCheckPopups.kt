/*
 * Shows a server-driven update dialog, or skips it and calls loginListener at once in three cases:
 * there are no extras, the last recorded close is still within closeDayValue, or no extra gives a
 * usable button. Each button runs handleExtraAction, which logs an analytics event and then
 * continues login, opens a link, or records the close time in app preferences. The next
 * showUpdateCheckPopup reads that recorded close time.
 */
package app.update

import analytics.GoogleAnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.di.AppComponent
import com.talsaro.common.ext.isNullOrZero
import com.talsaro.data.model.datacall.CheckInfo
import com.talsaro.data.model.device.DeviceModel
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.ToastPopup
import dagger.hilt.EntryPoints
import util.DateHelper
import java.util.Date

fun CheckInfo.showUpdateCheckPopup(
    activity: Activity,
    loginListener: ((DeviceModel?, Boolean?) -> Unit)? = null
) {
    val size = listExtra?.size ?: 0
    // With zero extras there is nothing to put on a button, so the login flow continues with the
    // device model and emergency flag unchanged.
    if (size.isNullOrZero()) { // Extra 정보가 없을 경우 다음으로 넘어가라
        val model = deviceModel
        val emergency = isEmergency
        loginListener?.invoke(model, emergency)
        return
    }
    // 닫기 기간 체크
    val prefStore = EntryPoints.get(activity.applicationContext, AppComponent::class.java).getAppPreference()
    val checkUpdateCloseDay = prefStore.checkUpdateCloseDay
    // The suppression applies only when hasCloseDayType is set and both the stored time and
    // closeDayValue are positive, so a stored 0 disables this check. If getDayDiff gives 3 for the
    // stored time and closeDayValue is 7, then 3 < 7 and the dialog is skipped.
    if (hasCloseDayType && checkUpdateCloseDay > 0 && closeDayValue > 0) {
        if (DateHelper.getDayDiff(Date(checkUpdateCloseDay)) < closeDayValue) {
            val model = deviceModel
            val emergency = isEmergency
            loginListener?.invoke(model, emergency)
            return
        }
    }
    val builder = ConfirmDialogBuilder()
        .with(activity)
        .cancelable(false)
        .cancelOnTouchOutside(false)
    if (!title.isNullOrEmpty()) {
        builder.title(title)
    }
    if (!content.isNullOrEmpty()) {
        builder.content(content)
    }
    var hasButton = false
    // With two or more extras the first becomes the cancel button and the second the confirm
    // button; with one extra it becomes the confirm button. Extras past index 1 are ignored, and
    // an extra counts only when both buttonText and type are non-empty.
    if (size > 1) {
        val extra0 = getExtra(0)
        if (extra0 != null && !extra0.buttonText.isNullOrEmpty() && !extra0.type.isNullOrEmpty()) {
            builder.cancel(extra0.buttonText) { activity.handleExtraAction(extra0, deviceModel, isEmergency, loginListener) }
            hasButton = true
        }
        val extra1 = getExtra(1)
        if (extra1 != null && !extra1.buttonText.isNullOrEmpty() && !extra1.type.isNullOrEmpty()) {
            builder.confirm(extra1.buttonText) { activity.handleExtraAction(extra1, deviceModel, isEmergency, loginListener) }
            hasButton = true
        }
    } else {
        val extra0 = getExtra(0)
        if (extra0 != null && !extra0.buttonText.isNullOrEmpty() && !extra0.type.isNullOrEmpty()) {
            builder.confirm(extra0.buttonText) { activity.handleExtraAction(extra0, deviceModel, isEmergency, loginListener) }
            hasButton =true
        }
    }
    // Without any button the dialog, built as non-cancelable, would have no way to close, so it is
    // not shown and login continues.
    if (!hasButton) {
        val model = deviceModel
        val emergency = isEmergency
        loginListener?.invoke(model, emergency)
        return
    }
    val dialog = builder.build()
    dialog.show()
}

fun Activity.handleExtraAction(
    extra: CheckInfo.Extra,
    model: DeviceModel?,
    emergency: Boolean?,
    loginListener: ((DeviceModel?, Boolean?) -> Unit)?
) {
    val screenName = (this as? TemplateAppCompatActivity)?.getTrackScreenName().toString()
    // Only CONFIRM invokes loginListener; the other types log their event and act without
    // continuing the flow.
    when (extra.getButtonType()) {
        CheckInfo.Extra.ButtonType.CONFIRM -> {

            if (screenName.isNotEmpty()) {
                GoogleAnalyticsTracker.reportEvent(screenName, screenName + "_확인")
            }
            loginListener?.invoke(model, emergency)
        }
        CheckInfo.Extra.ButtonType.LINK -> {

            if (screenName.isNotEmpty()) {
                GoogleAnalyticsTracker.reportEvent(screenName, screenName + "_업데이트")
            }
            val link = extra.link
            if (!link.isNullOrEmpty()) {
                if (link.startsWith("market://")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    } catch (e: Exception) {
                        ToastPopup.show(this, StringResourceIds.playstore_not_installed_or_error, 2)
                    }
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }
            }
        }
        CheckInfo.Extra.ButtonType.CLOSE_DAY -> {

            if (screenName.isNotEmpty()) {
                GoogleAnalyticsTracker.reportEvent(screenName, screenName + "_7일간닫기")
            }
            // With a null or zero displayPeriod the method returns before storing the close time,
            // so any earlier stored value stays in force.
            if (extra.displayPeriod.isNullOrZero()) {
                return
            }
            val prefStore = EntryPoints.get(this.applicationContext, AppComponent::class.java).getAppPreference()
            prefStore.checkUpdateCloseDay = System.currentTimeMillis()
        }
        CheckInfo.Extra.ButtonType.CLOSE -> {

            if (screenName.isNotEmpty()) {
                GoogleAnalyticsTracker.reportEvent(screenName, screenName + "_닫기")
            }
        }
        else -> {} // nothing to do
    }
}

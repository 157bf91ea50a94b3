/*
 * One View.OnClickListener serves several screens: the integer type picks a branch, which casts
 * receiver to the screen class that branch expects and calls into it. A receiver of the wrong
 * class for its type throws ClassCastException on click, so callers must pair the two
 * consistently. Types 0 to 5 have their own branches, and any other value treats receiver as a
 * dialog and dismisses it.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.core.LifecycleDialog2
import com.dradalia.talsaro.presentation.popup.InfoPopup
import app.config.AppConfig
import app.url.UrlBuilder

// Shared click listener; type selects which screen's action runs on the receiver
class ClickActionListener(val receiver: Any?, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The scan screen's "cannot recognize" link: RESULT_CANCELED lets the caller tell
                // a manual abandon apart from a decoded code.
                val activity = receiver as QRScanActivity
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            1 -> {
                val activity = receiver as DeleteChildActivity
                // Trial members only get a toast. Others open the find-password page in
                // WebviewActivity with mode 2, built from the app's configured scheme and the
                // repository's user name.
                if ((activity.memberInfoRepository as MemberInfoRepositoryImpl).isTrial) {
                    activity.showToast(StringResourceIds.not_available_in_trial_mode)
                } else {
                    val intent = Intent(activity, WebviewActivity::class.java)
                    intent.putExtra("url", UrlBuilder.getFindPasswordUrl(AppConfig.instance.scheme, (activity.memberInfoRepository as MemberInfoRepositoryImpl).userName))
                    intent.putExtra("mode", 2)
                    activity.startActivity(intent)
                }
            }
            2 -> {
                val activity: DeliveredListActivity = (receiver as DeliveredListActivity)

                // The tip click is reported before the popup is built, so it is logged even when
                // no popup appears.
                activity.reportGaEvent("notice", "click", "readCheckTip", 0L)

                val strTitle: String = AcademyTextUtil.changeTextChildToMember(activity.getString(StringResourceIds.delivered_list_why_is_number_children_diff_title))
                val strContent = AcademyTextUtil.changeTextChildToMember(activity.getString(StringResourceIds.delivered_list_why_is_number_children_diff_desc))
                val styledContent: SpannableStringBuilder
                val spanText: String = activity.getString(StringResourceIds.delivered_list_why_is_number_children_diff_desc_span)
                // If the phrase is not in the content, indexOf returns -1 and no popup is shown at
                // all. For example, a 20-character phrase found at index 10 is underlined and
                // bolded over 10 to 30, end exclusive.
                val startSpan: Int = strContent.indexOf(spanText)
                if (startSpan > -1) {
                    val endSpan: Int = startSpan + spanText.length
                    styledContent = SpannableStringBuilder(strContent)
                    styledContent.setSpan(UnderlineSpan(), startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    styledContent.setSpan(StyleSpan(Typeface.BOLD), startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // The callback reports the OK press. The view event on the next line is
                    // reported as soon as show returns.
                    InfoPopup.show(activity, strTitle, styledContent) { activity.reportGaEvent("popup", "ok", "readCheckTip|notice", 0L) }
                    activity.reportGaEvent("popup", "view", "readCheckTip|notice", 0L)
                }
            }
            3 -> {
                val activity = receiver as EditImageWithUpload

                val intent = Intent(activity, PhotoChooser::class.java)
                intent.action = "single_photo"
                // The result comes back through pickFromGalleryLauncher, not through
                // onActivityResult.
                activity.pickFromGalleryLauncher.launch(intent)
            }
            4 -> {
                (receiver as GalleryDirectoryActivity).backPressedCallback.handleOnBackPressed()
            }
            5 -> {
                val activity : JoinAdminDetailActivity = (receiver as JoinAdminDetailActivity)
                // makeIntent can return null, and then nothing is started.
                KBrowserIntents().makeIntent(activity, "https://magazine.kakao.com/talsaro/5a56c2136a8e51000156683b")?.let { activity.startActivity(it) }
            }
            else -> {
                (receiver as LifecycleDialog2).dismiss()

            }
        }

    }
}

/*
 * Handles the clicks of onboarding buttons in OnboardingActivity, and the integer mode given at
 * construction picks the behaviour. Modes 0 to 2 move the vpOnboarding pager forward or back,
 * except that mode 0 on the last page ends onboarding. Mode 3 logs an event and asks for
 * confirmation before calling shareFamilyInvite. Any other mode logs an event, then either opens
 * MainActivity or, the first time, shows a family-invite popup whose buttons are
 * OnboardingCompletionAction instances. All state is read from the activity: pageList,
 * currentPage, binding and userPreference.
 */
package app.onboarding

import android.content.Intent
import android.view.View
import analytics.GoogleAnalyticsTracker
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.MessageDialog2
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.onboarding.OnboardingActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

// mode selects which onboarding button this listener handles
class OnboardingClickListener(private val activity: OnboardingActivity, private val mode: Int):
    View.OnClickListener {
    override fun onClick(v: View) {
        // run makes the activity the receiver, so pageList, currentPage, binding, userPreference,
        // startActivity and finish below all resolve against the activity.
        activity.run {
            when (mode) {
                0 -> {
                    // The index of the last page is size minus one, so with 3 pages a press while
                    // currentPage is 2 ends onboarding instead of advancing.
                    if(pageList.size-1 == currentPage) {
                        // The preference is cleared before MainActivity starts, and finish()
                        // closes the onboarding screen so that Back does not return to it.
                        userPreference.isShownOnboarding = false
                        startActivity(Intent(activity, MainActivity::class.java))
                        finish()
                    }
                    else{
                        binding.vpOnboarding.setCurrentItem(currentPage+1,true)
                    }
                }

                1 -> {
                    binding.vpOnboarding.setCurrentItem(currentPage+1, true)
                }
                2 -> {
                    binding.vpOnboarding.setCurrentItem(currentPage-1, true)
                }
                3 -> {
                    GoogleAnalyticsTracker.reportEvent(getTrackScreenName(),"회원가입_온보딩_가족과특별한순간함께하기")
                    // Only the confirm button has an action attached, and it starts the same
                    // shareFamilyInvite used by the popup's share button.
                    ConfirmDialogBuilder().with(activity)
                        .confirmBold(false)
                        .title(R.string.share_invite_family_popup_title)
                        .content(R.string.share_invite_family_popup_message)
                        .confirm(R.string.share_photo) { shareFamilyInvite() }
                        .cancel(R.string.cancel)
                        .build()
                        .show()
                }
                else -> {
                    GoogleAnalyticsTracker.reportEvent(getTrackScreenName(),"회원가입_온보딩_키즈노트시작하기")
                    // When this flag is already set, the button goes straight to MainActivity and
                    // the invitation popup is skipped.
                    if(userPreference.isShownFamilyInvitationsPopup){
                        userPreference.isShownOnboarding = false
                        startActivity(Intent(activity, MainActivity::class.java))
                        finish()
                    }
                    else {
                        val messageDialog = MessageDialog2(activity, R.style.Theme_Dialog_Fixedwidth_Alert)
                        messageDialog.setHeader(R.string.guide_invite_family_popup_title)
                        messageDialog.setMessage(R.string.guide_invite_family_popup_message)

                        // Mode 0 of OnboardingCompletionAction shares the invite and stays here,
                        // and mode 1 finishes onboarding.
                        messageDialog.setPositiveButton(R.string.share_to_family, OnboardingCompletionAction(activity, 0))
                        messageDialog.setNegativeButton(R.string.dont_share_to_family, OnboardingCompletionAction(activity, 1))
                        messageDialog.show()
                        // The flag is set as soon as the popup is shown, not when a button is
                        // pressed, so even a dismissed popup is never offered again.
                        userPreference.isShownFamilyInvitationsPopup = true
                    }

                }
            }
        }
    }
}

/*
 * Serves as the button action of the family-invite popup, written as a () -> Unit so that
 * MessageDialog2 can take it directly. Mode 0 logs the share choice and calls the activity's
 * shareFamilyInvite, and any other mode logs the decline, clears the onboarding preference, opens
 * MainActivity and finishes the onboarding activity.
 */
package app.onboarding

import analytics.GoogleAnalyticsTracker
import android.content.Intent
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.onboarding.OnboardingActivity

class OnboardingCompletionAction(private val activity: OnboardingActivity, private val mode: Int): ()-> Unit {
    override fun invoke() {
        activity.run {
            when (mode) {
                0 -> {
                    GoogleAnalyticsTracker.reportEvent(getTrackScreenName(), "회원가입_온보딩_공유유도팝업_가족에게공유할게요")
                    shareFamilyInvite()
                }
                else -> {
                    GoogleAnalyticsTracker.reportEvent(getTrackScreenName(), "회원가입_온보딩_공유유도팝업_아니오바로시작할게요")
                    userPreference.setShownOnboarding(false)
                    startActivity(Intent(activity, MainActivity::class.java))
                    finish()
                }
            }
        }
    }
}

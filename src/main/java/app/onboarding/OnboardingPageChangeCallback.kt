package app.onboarding

import androidx.viewpager2.widget.ViewPager2
import com.dradalia.talsaro.presentation.onboarding.OnboardingActivity

/** Keeps the onboarding screen's current page in step with the pager and redraws its buttons and dots. */
class OnboardingPageChangeCallback(private val activity: OnboardingActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.currentPage = position
        activity.updatePageUI()
    }
}

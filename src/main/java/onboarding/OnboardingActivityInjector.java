package onboarding;

import com.dradalia.talsaro.presentation.onboarding.OnboardingActivity;

/**
 * Component entry point that member-injects a OnboardingActivity.
 */
public interface OnboardingActivityInjector {
    void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}

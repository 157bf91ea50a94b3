/*
 * Holds optional strings, a styled title, an image resource id and a button type defaulting to
 * ONE.
 */
package com.dradalia.talsaro.presentation.onboarding

import android.text.Spanned

data class OnboardingGuide(
	val prevTitle: String? = null,
	val className: String? = null,
	val role: String? = null,
	val title: Spanned? = null,
	val imageRes: Int? = null,
	val buttonType: OnboardingActivity.ButtonType = OnboardingActivity.ButtonType.ONE
)

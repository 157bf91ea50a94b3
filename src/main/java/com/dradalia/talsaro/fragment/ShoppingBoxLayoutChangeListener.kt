/*
 * On the next layout pass, decides whether the shopping box scrolling hint is shown, then removes
 * itself from the carousel banner container so later layouts leave the hint unchanged.
 */
package com.dradalia.talsaro.fragment

import android.view.View
import app.databinding.FragmentMainHomeBinding
import app.prefs.UserPrefStore

class ShoppingBoxLayoutChangeListener(private val binding: FragmentMainHomeBinding,
                                      private val showShoppingBox: Boolean,
                                      private val fragment: MainHomeFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The hint is shown only when the constructor flag is true, the preference store says it
        // is due and the carousel is not mostly visible; the cast throws if appPreference is not a
        // UserPrefStore.
        binding.lottieShoppingBoxInducingScrollingView.visibility = if (showShoppingBox && (fragment.appPreference as UserPrefStore).hasToShowShoppingBoxScrollView() && !fragment.isCarouselMostlyVisible())
                View.VISIBLE
        else
                View.GONE
        binding.mainCarouselBannerContainer.removeOnLayoutChangeListener(this)
    }
}

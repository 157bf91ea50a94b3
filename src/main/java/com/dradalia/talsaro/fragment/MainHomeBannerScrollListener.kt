/*
 * On each banner animation update, scrolls the home screen so that a partly clipped main banner
 * container becomes fully visible. It compares the global visible rectangles of the fragment root
 * and the banner container. If the container's visible height is below its full height, it scrolls
 * toward whichever edge is cut off. Nothing happens once the fragment is finishing or its activity
 * is destroyed.
 */
package com.dradalia.talsaro.fragment

import android.graphics.Rect
import adlistener.BannerVideoInterface
import logging.LazyLogFacade

class MainHomeBannerScrollListener(private val fragment: MainHomeFragment) :
    BannerVideoInterface {
    override fun onAnimatorUpdateListener() {
        if (fragment.isFinishing() || fragment.requireActivity().isDestroyed) {
            return
        }
        val binding = fragment.binding

        val scrollViewRect = Rect()
        fragment.binding.root.getGlobalVisibleRect(scrollViewRect)

        val bannerContainerRect = Rect()
        binding.mainBannerContainer.getGlobalVisibleRect(bannerContainerRect)

        val tag = fragment.TAG

        LazyLogFacade.debug(tag, RectDebugMessageSupplier(0, scrollViewRect))
        LazyLogFacade.debug(tag, RectDebugMessageSupplier(1, bannerContainerRect))

        val bannerContainerVisibleHeight = bannerContainerRect.bottom - bannerContainerRect.top
        // Example: with a 300 px container and 200 px visible, a visible part starting at the
        // root's top edge scrolls by 200 - 300 = -100, and a visible part reaching the root's
        // bottom scrolls by +100.
        if (bannerContainerVisibleHeight < binding.mainBannerContainer.height) {

            val containerTopVisibleOnView = (bannerContainerRect.top == scrollViewRect.top)
            if (containerTopVisibleOnView) {
                binding.scrollView.smoothScrollBy(
                    0, bannerContainerVisibleHeight - binding.mainBannerContainer.height
                )
            }
            val containerBottomVisibleOnView = (bannerContainerRect.bottom >= scrollViewRect.bottom)
            if (containerBottomVisibleOnView) {
                binding.scrollView.scrollBy(
                    0, binding.mainBannerContainer.height - bannerContainerVisibleHeight

                )
                LazyLogFacade.debug(tag) { "localRect:$bannerContainerRect, visibleHeight:$bannerContainerVisibleHeight, mainBannerContainer.height:${binding.mainBannerContainer.height}, scrollby:${binding.mainBannerContainer.height - bannerContainerVisibleHeight}" }
            }
        }
    }
}

/*
 * Keeps the banner container's lifecycle binding in step with a delegated Boolean flag. After a
 * real change, and only while the fragment is not finishing, it detaches the container from the
 * fragment lifecycle and reattaches it only when the new value is true.
 */
package com.dradalia.talsaro.fragment

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MainBannerVisibilityObserver(isBannerVisible: Boolean,
                                   private val fragment: MainHomeFragment)
    : ObservableProperty<Boolean>(isBannerVisible) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (!fragment.isFinishing()) {
            fragment.binding.apply {
                if (oldValue != newValue) {
                    // Removal runs on every real change, and only a true value re-adds the
                    // container afterwards.
                    mainBannerContainer.removeLifeCycleInContainer(fragment.lifecycle)
                    if (newValue) {
                        mainBannerContainer.addLifeCycleInContainer(fragment.lifecycle)
                    }
                }
            }
        }
    }
}

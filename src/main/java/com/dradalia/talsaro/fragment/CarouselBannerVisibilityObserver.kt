/*
 * Property delegate that ties the carousel banner container to the fragment's lifecycle according
 * to a Boolean visibility flag.
 */
package com.dradalia.talsaro.fragment

import kotlin.reflect.KProperty

class CarouselBannerVisibilityObserver(
    initialValue: Boolean,
    val fragment: MainHomeFragment,
) : kotlin.properties.ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // While the fragment is finishing, changes are ignored and the container is left as it is.
        if (fragment.isFinishing()) return
        val binding = fragment.binding
        if (oldValue != newValue) {
            binding.mainCarouselBannerContainer.removeLifeCycleInContainer(fragment.lifecycle)
            // Only a change to true registers it again, so a change to false leaves the container
            // detached.
            if (newValue) {
                binding.mainCarouselBannerContainer.addLifeCycleInContainer(fragment.lifecycle)
            }
        }
    }
}

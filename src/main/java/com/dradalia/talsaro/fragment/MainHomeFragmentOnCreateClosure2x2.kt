/*
 * Suspend block that joins three boolean flows and sends the joint value to a
 * MainHomeTutorialCollector.
 */
package com.dradalia.talsaro.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/**
 * MainHomeFragment에서 분리된 클래스
 */
internal class MainHomeFragmentOnCreateClosure2x2(private val fragment: MainHomeFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // combine emits once every flow has emitted, then on any change; the value is true only
        // while banner, carousel and shopping box are all true.
        combine(fragment.mainBannerFlow, fragment.carouselFlow, fragment.hasShoppingBoxFlow
        ) { banner, carousel, shoppingBox -> banner && carousel && shoppingBox }.collect(MainHomeTutorialCollector(fragment))
    }
}

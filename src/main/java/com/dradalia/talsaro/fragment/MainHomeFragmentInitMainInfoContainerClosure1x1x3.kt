/*
 * Suspend block that asks the fragment's fenvaTroManager to show its messenger on the host
 * activity, passing a fixed string.
 */
package com.dradalia.talsaro.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * MainHomeFragment에서 분리된 클래스
 */
internal class MainHomeFragmentInitMainInfoContainerClosure1x1x3(private val fragment: MainHomeFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.fenvaTroManager.showMessenger(fragment.requireActivity(), "\ud648")
    }
}

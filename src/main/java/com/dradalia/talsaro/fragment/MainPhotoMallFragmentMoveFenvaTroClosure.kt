package com.dradalia.talsaro.fragment

import kotlinx.coroutines.CoroutineScope

/** Opens the Channel Talk messenger from the photo mall screen. */
internal class MainPhotoMallFragmentMoveFenvaTroClosure(
        private val fragment: MainPhotoMallFragment,
) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
                // requireActivity throws if the fragment is detached, so this must run only while
                // attached. The label argument is passed through as is.
                fragment.fenvaTroManager.showMessenger(fragment.requireActivity(), "\ud3ec\ud1a0\ubab0")
        }
}

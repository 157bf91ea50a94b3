/*
 * Keys a post UI model by object identity through System.identityHashCode, ignoring equals.
 */
package com.dradalia.talsaro.presentation.community.home

internal class IdentityHashKey : (CommunityUpdatePostUiModel) -> Int {
    override fun invoke(it: CommunityUpdatePostUiModel): Int = System.identityHashCode(it)
}

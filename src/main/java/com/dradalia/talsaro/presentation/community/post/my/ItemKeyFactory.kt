/*
 * Keys a post by its identity hash, so an equal but distinct copy usually gets another key.
 */
package com.dradalia.talsaro.presentation.community.post.my

import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel

class ItemKeyFactory : (CommunityUpdatePostUiModel) -> Int {
    override fun invoke(item: CommunityUpdatePostUiModel): Int = System.identityHashCode(item)
}

/*
 * Gives each search result post a list key based on object identity rather than contents.
 */
package com.dradalia.talsaro.presentation.community.post.search

import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel

internal class PostItemKeyProvider : (CommunityUpdatePostUiModel) -> Any {
    override fun invoke(post: CommunityUpdatePostUiModel): Any {
        // A new instance of the same post gets a new key.
        return System.identityHashCode(post)
    }
}

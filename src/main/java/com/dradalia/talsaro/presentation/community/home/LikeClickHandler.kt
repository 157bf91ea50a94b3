/*
 * Handles a tap in one of two ways, chosen by mode. Mode 0 reads the argument as a category and
 * reports a category click. Any other mode reads the argument as the current like flag and toggles
 * the post held in state. The types of state and the argument must match the mode, or the casts
 * throw.
 */
package com.dradalia.talsaro.presentation.community.home

import community.model.CommunityCategoryModel
import androidx.compose.runtime.MutableState

class LikeClickHandler(val state: Any, val onEvent: (Any?) -> Unit, val onTrack: (String, String) -> Unit, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val it = o as CommunityCategoryModel
                (state as MutableState<Boolean>).value = false
                onEvent(OnCategoryClick(it.id, it.isSorting, false))
                onTrack(it.title, "click")
            }
            else -> {
                val isCurrentlyLiked = o as Boolean
                val post = state as CommunityUpdatePostUiModel
                val currentLikes = post.likes ?: 0

                // Example: 5 likes while not liked gives 6; null likes while liked gives -1, which
                // is clamped to 0.
                val newLikes = (currentLikes + if (!isCurrentlyLiked) 1 else -1).coerceAtLeast(0)
                val updatedPost = post.copy(likes = newLikes, isLike = !isCurrentlyLiked)

                // UpdatePostItem gets the toggled copy, while LikePost still receives the
                // original, pre-toggle post.
                onEvent(UpdatePostItem(updatedPost))
                onEvent(LikePost(post))

                if (!isCurrentlyLiked) {
                    onTrack("좋아요", "click")
                }
            }
        }
    }
}

/*
 * Turns a like tap or a post selection into calls on onUpdate for one fixed post.
 */
package com.dradalia.talsaro.presentation.community.post.my

import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel

// kind 0 toggles the like on the post and reports it; kind 1 hands the post itself to onUpdate.
class LikeToggleHandler private constructor(
    val kind: Int,
    val post: CommunityUpdatePostUiModel,
    val onUpdate: (Any?) -> Unit
) : (Any?) -> Unit {
    /**
     * Argument order picks the kind: post first gives 0 (toggle), and onUpdate first gives 1
     * (pass-through).
     */
    constructor(post: CommunityUpdatePostUiModel, onUpdate: (Any?) -> Unit) : this(0, post, onUpdate)
    constructor(onUpdate: (Any?) -> Unit, post: CommunityUpdatePostUiModel) : this(1, post, onUpdate)

    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                val isLiked = v as Boolean
                val currentLikes = post.likes ?: 0
                // v is the old like state: with likes 3 and v true the copy has 2 and isLike
                // false, while null likes with v true gives -1, raised to 0.
                val updated = post.copy(
                    likes = (currentLikes + if (isLiked) -1 else 1).coerceAtLeast(0),
                    isLike = !isLiked
                )
                onUpdate(UpdatePostItem(updated))
                onUpdate(LikePost(post))
            }
            else -> {
                onUpdate(post)
            }
        }
    }
}

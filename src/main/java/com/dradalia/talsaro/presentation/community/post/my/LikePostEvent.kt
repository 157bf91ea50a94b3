/*
 * Event carrying the post model to like through the use case.
 */
package com.dradalia.talsaro.presentation.community.post.my

import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel

data class LikePost(val updatePostUiModel: CommunityUpdatePostUiModel) : PostEvent()

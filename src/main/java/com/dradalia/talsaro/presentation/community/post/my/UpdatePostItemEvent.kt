/*
 * Event that stores a post model as an override keyed by postId.
 */
package com.dradalia.talsaro.presentation.community.post.my

import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel

data class UpdatePostItem(val updatePostUiModel: CommunityUpdatePostUiModel) : PostEvent()

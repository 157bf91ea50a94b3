/*
 * A SearchAction case that carries a CommunityUpdatePostUiModel, so the handler receives the
 * updated post as data.
 */
package com.dradalia.talsaro.presentation.community.post.search

import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel

data class LikePost(val updatePostUiModel: CommunityUpdatePostUiModel) : SearchAction()

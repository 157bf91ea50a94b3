/*
 * A community home event carrying one post UI model; equality follows that model.
 */
package com.dradalia.talsaro.presentation.community.home

data class LikePost(val updatePostUiModel: CommunityUpdatePostUiModel) : CommunityHomeEvent()

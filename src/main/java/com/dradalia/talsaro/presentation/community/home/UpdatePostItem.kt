/*
 * A community home event carrying one post UI model; two events are equal when their models are.
 */
package com.dradalia.talsaro.presentation.community.home

data class UpdatePostItem(val updatePostUiModel: CommunityUpdatePostUiModel) : CommunityHomeEvent()

/*
 * Holds the modify screen's Compose state in MutableState fields, so writes such as isUploading or
 * postId reach observers. The upload reads its category from postModel.categoryId, not from the
 * top-level categoryId.
 */
package com.dradalia.talsaro.presentation.community.post.modify

import androidx.compose.runtime.MutableState
import com.dradalia.talsaro.presentation.community.post.write.CommunityPostWriteUiModel
import com.dradalia.talsaro.presentation.core.compose.ui.UiEffect

data class UiState(
    val isPost: MutableState<Boolean>,
    val categoryId: MutableState<Long?>,
    val isUploading: MutableState<Boolean>,
    val postModel: CommunityPostWriteUiModel,
    val postId: MutableState<Long>,
    val commentId: MutableState<Long?>,
    val isUploadEnable: MutableState<Boolean>,
    val link: MutableState<String?>,
) : UiEffect

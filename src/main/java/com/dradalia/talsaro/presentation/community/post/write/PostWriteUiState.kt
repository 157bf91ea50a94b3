/*
 * Holds the post-writing screen state as MutableState holders plus a CommunityPostWriteUiModel. A
 * data class copy is shallow, so copies share the same holders, and a write through one copy is
 * seen by all of them.
 */
package com.dradalia.talsaro.presentation.community.post.write

import androidx.compose.runtime.MutableState
import com.dradalia.talsaro.presentation.core.compose.ui.UiEffect
import community.model.CommunityCategoryModel

data class PostWriteUiState(
    val isLoading: MutableState<Boolean>,
    val isUploading: MutableState<Boolean>,
    val isUploadEnable: MutableState<Boolean>,
    val categoryList: MutableState<List<CommunityCategoryModel>>,
    val postModel: CommunityPostWriteUiModel
): UiEffect {
    /**
     * Overrides the generated text so it is labelled UiState instead of PostWriteUiState.
     */
    override fun toString(): String =
        "UiState(isLoading=$isLoading, isUploading=$isUploading, isUploadEnable=$isUploadEnable, categoryList=$categoryList, postModel=$postModel)"
}

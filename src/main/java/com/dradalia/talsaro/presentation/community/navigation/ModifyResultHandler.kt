/*
 * Acts as a five-argument callback that returns an edited post or comment to the previous screen
 * and then leaves the modify screen. The item is JSON-encoded into the previous back stack entry's
 * saved state under "modifyItem". It is stored with the view model's flag saying whether a post is
 * being edited.
 */
package com.dradalia.talsaro.presentation.community.navigation

import androidx.navigation.NavHostController
import com.dradalia.talsaro.presentation.community.post.modify.CommunityModifyViewModel
import com.dradalia.talsaro.presentation.community.post.modify.CommunityModifyItemUiModel
import community.model.CommunityPictureModel
import kotlinx.serialization.json.Json

// 수정 화면의 결과 처리를 위한 별도의 클래스
class ModifyResultHandler(
    private val navController: NavHostController,
    private val modifyViewModel: CommunityModifyViewModel
) : (Long, Long?, String?, String, List<CommunityPictureModel>?) -> Unit {

    override fun invoke(
        postId: Long,
        commentId: Long?,
        title: String?,
        content: String,
        photos: List<CommunityPictureModel>?
    ) {
        // With no previous entry, the safe calls drop the result silently, but the pop below still
        // runs.
        navController.previousBackStackEntry?.savedStateHandle?.set("modifyItem",
            Json.encodeToString(CommunityModifyItemUiModel.serializer(), CommunityModifyItemUiModel(
                modifyViewModel.viewState.isPost.value,
                postId,
                commentId,
                title,
                content,
                photos)
            ))
        // The pop comes after the store so that the returning screen finds the result in its saved
        // state.
        navController.popBackStack()
    }
}

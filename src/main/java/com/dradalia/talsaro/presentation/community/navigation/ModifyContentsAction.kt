/*
 * Turns an edit request for a post or comment into navigation to the ModifyContents route on a
 * fixed board.
 */
package com.dradalia.talsaro.presentation.community.navigation

import androidx.navigation.NavHostController
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import community.model.CommunityPictureModel

/**
 * Implementing Function7 lets an instance be passed wherever a seven-argument callback is
 * expected, with the board id fixed at construction.
 */
class ModifyContentsAction(
    val navController: NavHostController,
    val boardId: Long
) : Function7<ContentsType, Long?, Long, Long?, String?, String, List<CommunityPictureModel>, Unit> {
    override fun invoke(
        contentsType: ContentsType,
        categoryId: Long?,
        postId: Long,
        commentId: Long?,
        title: String?,
        content: String,
        imageUrlList: List<CommunityPictureModel>
    ) {
        // The route carries the pictures as one JSON string, so the list is encoded here; an empty
        // list becomes "[]".
        val imageInfosJson = Json.encodeToString(imageUrlList)
        navController.navigate(
            ModifyContents(
                boardId = boardId,
                categoryId = categoryId,
                postId = postId,
                commentId = commentId,
                type = contentsType,
                title = title,
                contents = content,
                pictureList = imageInfosJson
            )
        )
    }
}

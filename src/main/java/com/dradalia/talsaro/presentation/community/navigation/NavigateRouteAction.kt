/*
 * Performs one of several navigations from community screens on a fixed board, chosen by
 * switchIndex. It either opens the post-write screen with a serialized category list or opens a
 * post's detail screen. Its two untyped arguments are cast to the types the chosen branch expects.
 */
package com.dradalia.talsaro.presentation.community.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import community.model.CommunityCategoryModel

// switchIndex selects which navigation this instance performs.
class NavigateRouteAction(
    val navController: NavHostController,
    val boardId: Long,
    val switchIndex: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * A cast throws if a caller passes an argument of the wrong type, or null where a non-null
     * type is cast.
     */
    override fun invoke(arg1: Any?, arg2: Any?) {
        when (switchIndex) {
            0 -> {
                // The category list is cast without checking its element type, while the selected
                // category id may be null and is passed through unchanged.
                val categories = arg1 as List<CommunityCategoryModel>
                val selectedCategoryId = arg2 as Long?
                val categoriesJson = Json.encodeToString(categories)
                navController.navigate(
                    PostWrite(
                        boardId = boardId,
                        categoryId = selectedCategoryId,
                        categoryList = categoriesJson
                    )
                )
            }

            1 -> {
                val postId = arg1 as Long
                // The Boolean argument becomes the route's isNotice flag.
                val scrollToComment = arg2 as Boolean
                navController.navigate(
                    PostDetail(
                        boardId = boardId,
                        postId = postId,
                        isNotice = scrollToComment
                    )
                )
            }

            2 -> {
                val postId = arg1 as Long
                val commentId = arg2 as Long
                // Popping first removes the current entry, so the new detail screen replaces it on
                // the stack rather than sitting above it.
                navController.popBackStack()
                navController.navigate(
                    PostDetail(
                        boardId = boardId,
                        postId = postId,
                        isNotice = false
                    ),
                    NavigationLambda(6) as NavOptionsBuilder.() -> Unit
                )
            }

            else -> {
                // Any index other than 0, 1 or 2 behaves the same as index 1.
                val postId = arg1 as Long
                val scrollToComment = arg2 as Boolean
                navController.navigate(
                    PostDetail(
                        boardId = boardId,
                        postId = postId,
                        isNotice = scrollToComment
                    )
                )
            }
        }
    }
}

/*
 * Leaves or moves on from a screen, chosen by switchIndex. It either hands results to the previous
 * screen through that screen's saved state handle and pops, or opens the report screen.
 */
package com.dradalia.talsaro.presentation.community.navigation

import androidx.navigation.NavHostController
import com.dradalia.talsaro.presentation.community.CommunityPostItemChangeModel

// switchIndex selects which action this instance performs.
class PopBackWithResultAction(
    val navController: NavHostController,
    val switchIndex: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(arg1: Any?, arg2: Any?) {
        when (switchIndex) {
            0 -> {
                val updatedPost = arg1 as CommunityPostItemChangeModel?
                val categoryId = arg2 as Long?
                navController.previousBackStackEntry?.savedStateHandle?.let {
                    // The let block runs only when a previous entry exists; otherwise the results
                    // are dropped, but the pop still happens.
                    it["postChangeModel"] = updatedPost
                    it["updateCategoryId"] = categoryId
                }
                navController.popBackStack()
            }

            // Unlike the other branches, index 1 pushes the report screen instead of popping.
            1 -> {
                val contentsType = arg1 as String
                val targetId = arg2 as Long
                navController.navigate(
                    CommunityDestinationReport(
                        contentsType = contentsType,
                        contentsId = targetId
                    )
                )
            }

            else -> {
                // Any other index returns a photo selection under "selectPhotos" and pops; the
                // element type of the list is not checked.
                val selectedImages = arg1 as List<*>
                navController.previousBackStackEntry?.savedStateHandle?.let {
                    it["selectPhotos"] = selectedImages
                }
                navController.popBackStack()
            }
        }
    }
}

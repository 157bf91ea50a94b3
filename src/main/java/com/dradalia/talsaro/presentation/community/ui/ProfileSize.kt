/*
 * Binds two profile layouts to fixed CommunityProfileSizeUiModel values. The two sets differ only
 * in the third argument, 3 against 4, and the last, 14 against 13. All the other arguments are the
 * same.
 */
package com.dradalia.talsaro.presentation.community.ui

enum class ProfileSize(
    val sizeModel: CommunityProfileSizeUiModel
) {
    POST_PROFILE(
        CommunityProfileSizeUiModel(
            37,
            32,
            3,
            32,
            18,
            15,
            9,
            9f,
            1f,
            14,
        )
    ),
    COMMENT_PROFILE(
        CommunityProfileSizeUiModel(
            37,
            32,
            4,
            32,
            18,
            15,
            9,
            9f,
            1f,
            13,
        )
    )
}

package com.dradalia.talsaro.presentation.community.ui

/**
 * Preset size sets for community profile rendering, one per context.
 */
enum class ProfileSize(
    val sizeModel: CommunityProfileSizeUiModel
) {
    /**
     * The final positional argument, 14, is the only value that differs from COMMENT_PROFILE apart
     * from name.
     */
    POST_PROFILE(
        CommunityProfileSizeUiModel(
            imageSize = 37,
            imageLayout = 32,
            name = 3,
            description = 32,
            mark = 18,
            cert = 15,
            writtenUpdated = 9,
            contentNotice = 9f,
            paddingDescription = 1f,
            14,
        )
    ),
    /**
     * Same as POST_PROFILE except name is 4 and the final value is 13.
     */
    COMMENT_PROFILE(
        CommunityProfileSizeUiModel(
            imageSize = 37,
            imageLayout = 32,
            name = 4,
            description = 32,
            mark = 18,
            cert = 15,
            writtenUpdated = 9,
            contentNotice = 9f,
            paddingDescription = 1f,
            13,
        )
    )
}

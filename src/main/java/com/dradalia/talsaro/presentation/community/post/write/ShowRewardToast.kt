/*
 * Effect carrying the reward message text to show as a toast.
 */
package com.dradalia.talsaro.presentation.community.post.write

data class ShowRewardToast(
    val rewardMessage: String
): PostWriteEffect()

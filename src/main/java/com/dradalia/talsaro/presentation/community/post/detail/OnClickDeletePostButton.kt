/*
 * Post-detail side effect with no data; one shared instance.
 */
package com.dradalia.talsaro.presentation.community.post.detail

internal data object OnClickDeletePostButton : PostDetailSideEffect()

/*
 * Sealed UiAction root that every post-write effect here extends.
 */
package com.dradalia.talsaro.presentation.community.post.write

import com.dradalia.talsaro.presentation.core.compose.ui.UiAction

sealed class PostWriteEffect : UiAction

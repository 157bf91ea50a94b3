/*
 * Sealed UiEvent root, so `when` checks over its subclasses can be exhaustive.
 */
package com.dradalia.talsaro.presentation.community.post.write

import com.dradalia.talsaro.presentation.core.compose.ui.UiEvent

sealed class PostWriteAction : UiEvent

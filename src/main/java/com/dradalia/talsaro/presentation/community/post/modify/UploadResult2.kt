/*
 * Sealed base type for upload results, extended by the success, failure and gathering-change
 * results.
 */
package com.dradalia.talsaro.presentation.community.post.modify

import com.dradalia.talsaro.presentation.core.compose.ui.UiAction

sealed class UploadResult2 : UiAction

/*
 * A UI event that carries a shared-media warning message, its target intent and the maximum upload
 * count.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel

import android.content.Intent
import com.dradalia.talsaro.presentation.core.UiEvent

data class ShowSharedMediaExceedWarningDialog(
    val message: String,
    val targetIntent: Intent,
    val maxUploadCount: Int
) : UiEvent()

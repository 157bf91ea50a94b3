/*
 * UI event that closes the screen, setting RESULT_OK only when isSuccess is true.
 */
package com.dradalia.talsaro.autoattd.tag.child

import com.dradalia.talsaro.presentation.core.UiEvent

internal data class Finish internal constructor(
    val isSuccess: Boolean
) : UiEvent()

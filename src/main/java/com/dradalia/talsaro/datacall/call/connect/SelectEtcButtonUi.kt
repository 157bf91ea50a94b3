/*
 * Data-only UI event that carries a single SelectAudioType value.
 */
package com.dradalia.talsaro.datacall.call.connect

import com.talsaro.data.enums.SelectAudioType
import com.dradalia.talsaro.presentation.core.UiEvent

data class SelectEtcButtonUi(
    val selectType: SelectAudioType,
) : UiEvent()

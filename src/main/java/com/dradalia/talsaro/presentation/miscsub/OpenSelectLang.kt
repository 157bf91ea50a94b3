/*
 * A SettingUiEvent that carries one TranslateModel to its handler.
 */
package com.dradalia.talsaro.presentation.miscsub

import com.talsaro.data.model.translate.TranslateModel

data class OpenSelectLang(
    val translateModel: TranslateModel
) : SettingUiEvent()

/*
 * Derives translation UI visibility flags from whether the feature applies and whether a
 * translation exists.
 */
package com.dradalia.talsaro.presentation.widget

import kotlinx.coroutines.flow.MutableStateFlow

class TranslationState(
    isChina: Boolean,
    translatedText: String?, sourceLang: String
) {
    val layoutRootVisible = MutableStateFlow(false)
    val translatedText = MutableStateFlow("")
    val originalLanguage = MutableStateFlow("")
    val tvTranslateVisible = MutableStateFlow(false)
    val layoutTranslatedVisible = MutableStateFlow(false)
    val tvOriginalLangVisible = MutableStateFlow(false)

    init {
        layoutRootVisible.value = isChina
        // For example, with isChina true and no translation, only the root and the translate
        // prompt are visible. A non-null translation shows the translated text and the
        // original-language label even when isChina is false.
        tvTranslateVisible.value = isChina && translatedText == null
        layoutTranslatedVisible.value = translatedText != null
        tvOriginalLangVisible.value = translatedText != null
        this.translatedText.value = translatedText ?: ""
        originalLanguage.value = sourceLang
    }
}

/*
 * Suspend function object that translates a comment's text into the view model's target language
 * and shows the result in a confirm dialog. If the body is not a TranslateModel, or it has no
 * translated text, the dialog shows an empty string. On failure it shows a toast chosen by the
 * response code. Loading is marked complete afterwards in every case.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.translate.TranslateModel
import com.talsaro.data.model.translate.TranslateRequest
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.TranslateRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.ConfirmAction
import kotlinx.coroutines.CoroutineScope

internal class ReadViewPagerBaseViewModelOnClickTranslateCommentClosure(
    private val viewModel: ReadViewPagerBaseViewModel,
    private val text: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null target language is sent as an empty "target" value. The cast means the repository
        // must be a TranslateRepositoryImpl, or this throws ClassCastException.
        with(viewModel) {
            (translateRepository as TranslateRepositoryImpl).translateText(TranslateRequest(text), hashMapOf("target" to getTargetLang().orEmpty())).onSuccess { d_ ->
                showConfirmDialog(StringResourceIds.this_is_translation_result
                    , (d_.body as? TranslateModel)?.translateText?.translatedText ?: ""
                    , ConfirmAction(StringResourceIds.confirm)
                )
            }
                .onFailure { c_ ->
                    when(c_.code) {
                        // HTTP 413 (payload too large) gets the text-too-large toast. Any other
                        // code gets the generic translate-failure toast.
                        413
                        -> showToast(ViewUtils.getString(StringResourceIds.fail_translate_char_too_large), 3)
                        else
                        -> showToast(ViewUtils.getString(StringResourceIds.fail_translate_api), 3)
                    }
                    return@onFailure false
                }
            loadingCompleted(true)
        }
    }
}

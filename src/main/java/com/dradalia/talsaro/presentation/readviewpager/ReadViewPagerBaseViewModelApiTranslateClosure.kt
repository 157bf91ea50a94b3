/*
 * Sends the text to the translate repository with the given options. Success becomes one
 * ApplyTranslation event, and failure becomes a toast whose message depends on the error code.
 * Either way, loadingCompleted(true) runs once the chain returns.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.translate.TranslateModel
import com.talsaro.data.model.translate.TranslateRequest
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.TranslateRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.widget.TranslationState
import kotlinx.coroutines.CoroutineScope

/**
 * Translates the post's text into the options' "target" language and shows the result on the
 * page ([ApplyTranslation]); a failure tells why in a toast, as the comment translation does.
 */
internal class ReadViewPagerBaseViewModelApiTranslateClosure(
    private val viewModel: ReadViewPagerBaseViewModel,
    private val text: String,
    private val options: HashMap<String, String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            (translateRepository as TranslateRepositoryImpl).translateText(TranslateRequest(text), options)
                .onSuccess { d_ ->
                    val model = d_.body as? TranslateModel
                    // Stored even when the body is not a TranslateModel, which sets translateItem
                    // to null.
                    translateItem = model
                    val translated = model?.translateText
                    // The state carries the user's translate preference and the translated text,
                    // which may be null. It also carries the detected source language, or an empty
                    // string when that is missing.
                    fireEvent(
                        ApplyTranslation(
                            TranslationState(
                                pref.isTranslateOn(),
                                translated?.translatedText,
                                translated?.detectedSourceLanguage ?: ""
                            )
                        )
                    )
                }
                .onFailure { c_ ->
                    when (c_.code) {
                        // Only the entity-too-large code gets its own message; every other failure
                        // code shows the general translate failure message.
                        TranslateModel.ERROR_ENTITIY_TOO_LARGE ->
                            showToast(ViewUtils.getString(StringResourceIds.fail_translate_char_too_large), 3)
                        else ->
                            showToast(ViewUtils.getString(StringResourceIds.fail_translate_api), 3)
                    }
                    false
                }
            // Runs after either branch, so the loading state ends whether the call succeeded or
            // failed.
            loadingCompleted(true)
        }
    }
}

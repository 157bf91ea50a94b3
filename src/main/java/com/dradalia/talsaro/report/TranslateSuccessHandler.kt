/*
 * Reads a successful translation result and, only when it has a TranslateModel body, opens a
 * one-button dialog showing the translated text.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.translate.TranslateModel
import dialog.CommonDialog
import kotlinx.coroutines.CoroutineScope

/**
 * Handles a successful translation and shows the translated text in a dialog.
 */
class TranslateSuccessHandler(
    private val result: ApiResult<*>,
    private val activity: ReportNormalReadActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if a Failure reaches this handler.
        val success = result as ApiResult.Success<*>

        (success.body as TranslateModel?)?.let {
            // This dialog is built only for a non-null body; a null body means no dialog at all,
            // and nothing else happens here.
            CommonDialog.Builder()
                .with(activity)
                .title(R.string.this_is_translation_result)
                .content(it.translateText?.translatedText as CharSequence?)
                .confirm(R.string.confirm)
                .build()
                .show()
        }
    }
}

/*
 * Shows a successful translation in a dialog titled with the translation-result string and closed
 * by a confirm button.
 */
package com.dradalia.talsaro.notice

import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.translate.TranslateModel
import api.ApiResult
import dialog.AppDialog
import kotlinx.coroutines.CoroutineScope

class TranslateSuccessHandler(
    private val result: ApiResult<*>,
    private val activity: NoticeNormalReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val success = result as ApiResult.Success
        val body = success.body as TranslateModel?
        if (body != null) {
            AppDialog.Builder()
                .with(activity)
                .title(R.string.this_is_translation_result)
                .content(body.translateText?.translatedText)
                .confirm(R.string.confirm)
                .build()
                .show()
        }
    }
}

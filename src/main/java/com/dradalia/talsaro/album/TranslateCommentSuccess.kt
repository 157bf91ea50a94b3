/*
 * Shows the translated comment text in a confirm-only dialog when a comment translation succeeds.
 */
package com.dradalia.talsaro.album

import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.translate.TranslateModel
import kotlinx.coroutines.CoroutineScope
import dialog.CommonDialog

class TranslateCommentSuccess(
    private val result: ApiResult<*>,
    private val activity: AlbumNormalReadActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The result must be a Success; a null body shows no dialog.
        val body = (result as ApiResult.Success).body as TranslateModel?
        if (body != null) {
            // The translated text is read through two nullable levels, so the dialog content may
            // be null.
            CommonDialog.DialogBuilder()
                .with(activity)
                .title(R.string.this_is_translation_result)
                .content(body.translateText?.translatedText)
                .confirm(R.string.confirm)
                .build()
                .show()
        }
    }
}

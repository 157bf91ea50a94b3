/*
 * Runs when the search menu item is chosen. It reads the trimmed keyword and rejects an empty one
 * with a toast. Otherwise it records the keyword in the search history, prunes that history once
 * more than ten entries come back, and returns the keyword to the caller as an OK result before
 * finishing the activity.
 */
package com.dradalia.talsaro.presentation.education

import android.app.Activity
import android.content.Intent
import com.talsaro.data.usecase.MaterialSearchHistoryUseCaseImpl
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.CoroutineScope

internal class ASMaterialListSearchActivityOnSelectedMenuSearchClosure(
    private val activity: ASMaterialListSearchActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val keyword = activity.trimmedKeyword
        // A keyword of only spaces trims to length 0 and lands here, so nothing is saved and the
        // activity stays open.
        if (keyword.length < 1) {
            activity.showToast(StringResourceIds.enter_search_keyword)
            activity.shouldSetResult = true
            return
        }

        (activity.materialSearchHistoryUseCase as MaterialSearchHistoryUseCaseImpl).updateMaterialSearchHistory(keyword)
        val listMaterialSearchHistory = (activity.materialSearchHistoryUseCase as MaterialSearchHistoryUseCaseImpl)
            .getMaterialSearchHistoryListByKeyword("")
        // keep only the ten most recent search history entries
        if (listMaterialSearchHistory.size > 10) {
            (activity.materialSearchHistoryUseCase as MaterialSearchHistoryUseCaseImpl).deleteAllExceptRecentTen()
        }

        // The caller reads the chosen keyword back under the "keyword" extra.
        val resultIntent = Intent()
        resultIntent.putExtra("keyword", keyword)
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}

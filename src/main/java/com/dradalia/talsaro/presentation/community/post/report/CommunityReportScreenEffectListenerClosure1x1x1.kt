/*
 * Reacts to a report result: a ReportSuccess passes its id to onNavigateFinish, while a
 * ReportFailure shows a toast built from the localized retry-later string via context.
 */
package com.dradalia.talsaro.presentation.community.post.report

import android.content.Context
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel

internal class CommunityReportScreenEffectListenerClosure1x1x1(
    private val onNavigateFinish: (Long) -> Unit,
    private val showToast: (ToastModel) -> Unit,
    private val context: Context
) : suspend (ReportResult) -> Unit {
    override suspend fun invoke(result: ReportResult) {
        // This `when` is a statement with no else branch, so any other ReportResult type does
        // nothing.
        when (result) {
            is ReportSuccess -> {
                onNavigateFinish(result.id)
            }
            is ReportFailure -> {
                showToast(
                    ToastModel(
                        null,
                        context.getString(StringResourceIds.community_error_retry_later),
                        1200L
                    )
                )
            }
        }
    }
}

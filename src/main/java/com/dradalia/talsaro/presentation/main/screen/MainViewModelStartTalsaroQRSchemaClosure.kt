package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the post named by postId as a report or album for a book QR schema and reports the outcome
 * through onTalsaroBookQRSchema.
 */
internal class MainViewModelStartTalsaroQRSchemaClosure(
    private val target: String,
    private val viewModel: MainViewModel,
    private val postId: Long,
    private val childId: Long,
    private val onTalsaroBookQRSchema: QrSchemaCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 알 수 없는 target 이면 아무 것도 하지 않는다
        val response = when (target) {
            "reportMemories" -> viewModel.readPostUseCase.readReport(postId)
            "albumMemories" -> viewModel.readPostUseCase.readAlbum(postId)
            else -> null
        }
        // When the target is unknown, response is null and neither callback runs, so
        // onTalsaroBookQRSchema is never called.
        response?.onSuccess(MainGraduationRoleCallback(viewModel, childId, onTalsaroBookQRSchema))
            ?.onFailure(MainQrFailureCheck(onTalsaroBookQRSchema))
    }
}

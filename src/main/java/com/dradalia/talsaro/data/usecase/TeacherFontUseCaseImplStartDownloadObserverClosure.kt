package com.dradalia.talsaro.data.usecase

import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

/**
 * Follows the font download work with the given [id] and passes every work info update
 * to a [TeacherFontDownloadCollector_emit].
 */
internal class TeacherFontUseCaseImplStartDownloadObserverClosure(
    private val impl: TeacherFontUseCaseImpl,
    private val id: UUID,
    private val isAutoFontSet: Boolean,
    private val code: String,
    private val version: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the work info flow ends, so the calling coroutine stays busy for as long as
     * the download is followed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val workManager = WorkManager.getInstance(impl.context)
        // The flow can emit null when no work with this id is known, so the collector has to
        // handle a missing work info.
        workManager.getWorkInfoByIdFlow(id)
            .collect(TeacherFontDownloadCollector_emit(isAutoFontSet, impl, code, version, scope))
    }
}

/*
 * Collects WorkInfo updates for one font download and turns each state into a progress update on
 * TeacherFontUseCaseImpl. Running work reports its PROGRESS value. Success saves the font version,
 * and also the selected code when saveSelected is set, before it clears the font's progress entry.
 * Failure and cancellation only clear the entry. Each of these three final states then cancels the
 * given scope.
 */
package com.dradalia.talsaro.data.usecase

import androidx.work.WorkInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import logging.LazyLogFacade

class TeacherFontDownloadCollector_emit(
        private val saveSelected: Boolean,
        private val useCase: TeacherFontUseCaseImpl,
        private val fontCode: String,
        private val fontVersion: String,
        private val job: CoroutineScope,
) : FlowCollector<WorkInfo> {

    // progress state codes: 1 downloading, 2 finished, 3 failed, 4 cancelled
    override suspend fun emit(value: WorkInfo) {
        // ENQUEUED and BLOCKED states fall through to the else branch and change nothing.
        when (value.state) {
            WorkInfo.State.RUNNING -> {
                // A missing PROGRESS key reads as 0, so a running update sent before the worker
                // sets a value reports 0.
                useCase.updateDownloadProgress(
                        1,
                        value.progress.getInt("PROGRESS", 0),
                        fontCode
                )
                LazyLogFacade.d(TeacherFontUseCaseImpl.TAG) { "value:$value useCase:$useCase" }
            }
            WorkInfo.State.SUCCEEDED -> {
                // FILE_PATH is only logged and may be null; nothing here stores it.
                val filePath = value.outputData.getString("FILE_PATH")
                LazyLogFacade.d(TeacherFontUseCaseImpl.TAG) {
                    "\r\nversion:$fontVersion \r\nfilePath:$filePath"
                }
                if (saveSelected) {
                    useCase.saveSelectedFontCode(fontCode)
                }
                // The version is saved before the progress entry is removed and before state 2 is
                // sent. Every final state sends a progress of 0.
                useCase.saveFontVersion(fontCode, fontVersion)
                useCase.deleteProgressInMap(fontCode)
                useCase.updateDownloadProgress(2, 0, fontCode)
                // Cancelling the scope after a final state stops work started in it, including
                // this collection when it runs there.
                job.cancel()
            }
            WorkInfo.State.FAILED -> {
                LazyLogFacade.w(TeacherFontUseCaseImpl.TAG) { "failed fontCode:$fontCode" }
                useCase.deleteProgressInMap(fontCode)
                useCase.updateDownloadProgress(3, 0, fontCode)
                job.cancel()
            }
            WorkInfo.State.CANCELLED -> {
                LazyLogFacade.d(TeacherFontUseCaseImpl.TAG) { "cancelled fontCode:$fontCode" }
                useCase.deleteProgressInMap(fontCode)
                useCase.updateDownloadProgress(4, 0, fontCode)
                job.cancel()
            }
            else -> Unit
        }
    }
}

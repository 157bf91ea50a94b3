package com.dradalia.talsaro.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.talsaro.data.repository.FileDownloadApi

/**
 * Hands the download repository to [FileDownloadWorker]; any other worker class is left to
 * WorkManager's default factory (null).
 */
class DownloadWorkFactory(private val fileDownloadRepository: FileDownloadApi) : WorkerFactory() {
	override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
		when (workerClassName) {
			FileDownloadWorker::class.java.name -> FileDownloadWorker(appContext, workerParameters, fileDownloadRepository)
			else -> null
		}
}

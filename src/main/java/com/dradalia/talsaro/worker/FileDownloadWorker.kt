/*
 * A WorkManager coroutine worker that downloads one file into a local path named in its input data
 * and reports success with that path. doWork reads the inputs, decides what to do with any file
 * already at the path, calls the download API, and hands a response body to saveFile. saveFile
 * makes missing parent folders, then runs a closure on the IO dispatcher that shares an
 * AtomicReference with it. The outcome flows back through a local flag that is read only after the
 * inner job has joined.
 */
package com.dradalia.talsaro.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.FileDownloadApi
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import okhttp3.ResponseBody
import util.FileHasher

class FileDownloadWorker(context: Context, workerParams: WorkerParameters, private val fileDownloadRepository: FileDownloadApi) : CoroutineWorker(context, workerParams) {
	internal suspend fun saveFile(body: ResponseBody, filePath: String, checkSum: String?): Boolean {
		val file = File(filePath)
		file.parentFile?.takeIf { it.exists().not() }?.mkdirs()

		// Starts as false, so if the closure never sets it, saveFile reports failure.
		val result = AtomicReference<Boolean?>(false)

		withContext(Dispatchers.IO, FileDownloadWorkerSaveFileClosure3(result, checkSum, body, file, this))

		// Comparing with true turns a null left in the holder into false.
		return result.get() == true

	}

	override suspend fun doWork(): Result {
		// A missing URL, content type or path fails the work at once, while the checksum may be
		// absent.
		val fileUrl = inputData.getString("FILE_URL") ?: return Result.failure()
		val contentType = inputData.getString("CONTENT_TYPE") ?: return Result.failure()
		val filePath = inputData.getString("FILE_PATH") ?: return Result.failure()
		val checkSum = inputData.getString("FILE_CHECK_SUM")
		val overWriteMode = inputData.getBoolean("OVER_WRITE", false)
		var workResult: Boolean = false

		val job = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
			LazyLogFacade.e("FileDownloadWorker", throwable) { "Exception during file download: ${throwable.message}, fileUrl:${fileUrl}, contentType:${contentType}, filePath:${filePath}" }
		}).launch {

			try {
				val file = File(filePath)
				// Overwrite mode deletes an existing file and downloads again.
				if (file.exists()) {
					if (overWriteMode) {
						file.delete()
						LazyLogFacade.d("FileDownloadWorker") { "file exist, overWriteMode:${overWriteMode} >> file delete" }
					} else {
						// Without overwrite, an existing file is kept only when its SHA-256 hex
						// string equals the given checksum; otherwise the work fails without
						// downloading.
						if (checkSum == FileHasher.getMessageDigestHexString("SHA-256", file)) {
							LazyLogFacade.d("FileDownloadWorker") { "file exist, overWriteMode:${overWriteMode} >> same checksum, skip download" }
							workResult = true
							return@launch
						} else {
							LazyLogFacade.d("FileDownloadWorker") { "file exist, overWriteMode:${overWriteMode} >> mismatch checksum, fail." }
							return@launch
						}
					}
				}

				fileDownloadRepository.download(contentType, fileUrl).apply {
					suspendOnSuccess {
						(it.body as? ResponseBody)?.apply {
							LazyLogFacade.d("FileDownloadWorker") { "[FileDownloadWorker] success" }
							// The outcome of saving the body decides the work result.
							workResult = saveFile(this, filePath, checkSum)
						} ?: apply {
							workResult = false
						}
					}.suspendOnFailure {
						LazyLogFacade.w("FileDownloadWorker") { "[FileDownloadWorker] failure: ${it.errorMessage}" }
						workResult = false
						true
					}
				}
			} catch (e: Exception) {
				LazyLogFacade.e("FileDownloadWorker", e) { "Exception during file download: ${e.message}" }
				workResult = false
			}
		}
		// Waits for the launched job so workResult holds its final value before it is read.
		job.join()

		return if (workResult) {
			Result.success(workDataOf("FILE_PATH" to filePath))
		} else {
			Result.failure()
		}
	}

	companion object
}

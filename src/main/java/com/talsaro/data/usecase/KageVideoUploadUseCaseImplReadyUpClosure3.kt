/*
 * Handles an HTTP error reply to readyUp. It turns the response's status code and message into a
 * KageError and reports failure for the file's index.
 */
package com.talsaro.data.usecase

import app.error.KageError
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.network.retrofit.HttpErrorResponse
import logging.LazyLogFacade
import java.io.File

/** HTTP 에러 응답 처리. KageError를 생성해 매니저에 실패를 보고한다. */
class KageVideoUploadUseCaseImplReadyUpClosure3(
  private val manager: VideoUploadManager,
  private val index: Int,
  private val targetVideoInfo: VideoInfo,
  private val uploadFile: File,
) : suspend (HttpErrorResponse) -> Boolean {
  override suspend fun invoke(data: HttpErrorResponse): Boolean {
    val kageError = KageError(data.response.code(), data.response.message())
    LazyLogFacade.w(manager.tag) { "readyUp [FAIL], fileName:${uploadFile.name}, kageError:$kageError" }
    manager.reportResult(index, targetVideoInfo, kageError, null)
    // Returns true after reporting, the same value the exception handler returns.
    return true
  }
}

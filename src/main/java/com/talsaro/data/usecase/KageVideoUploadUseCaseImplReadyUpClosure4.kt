/*
 * Handles a readyUp call that ended in an exception. It reports the failure for the file's index
 * the same way the HTTP error handler does.
 */
package com.talsaro.data.usecase

import app.error.KageError
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.network.retrofit.ExceptionFailure
import logging.LazyLogFacade
import java.io.File

/** 예외 응답 처리. 오류 메시지로 KageError를 생성해 매니저에 실패를 보고한다. */
class KageVideoUploadUseCaseImplReadyUpClosure4(
  private val manager: VideoUploadManager,
  private val index: Int,
  private val targetVideoInfo: VideoInfo,
  private val uploadFile: File,
) : suspend (ExceptionFailure) -> Boolean {
  override suspend fun invoke(data: ExceptionFailure): Boolean {
    // Uses code 0 because there is no HTTP response to take a status from. The text comes from the
    // failure's errorMessage.
    val kageError = KageError(0, data.errorMessage)
    LazyLogFacade.w(manager.tag) { "readyUp [FAIL], fileName:${uploadFile.name}, kageException:$kageError" }
    manager.reportResult(index, targetVideoInfo, kageError, null)
    return true
  }
}

/*
 * Handles a successful readyUp reply for one file. With an access key it runs an IO block and then
 * starts the offset upload. Without one it reports a failure for that index.
 */
package com.talsaro.data.usecase

import app.error.KageError
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.model.kage.KageVideoDto
import com.talsaro.data.network.retrofit.ApiSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import java.io.File

/**
 * readyUp 성공 응답 처리.
 * accessKey가 있으면 업로드를 진행하고, 없으면 실패로 보고한다.
 */
class KageVideoUploadUseCaseImplReadyUpClosure2(
  private val manager: VideoUploadManager,
  private val index: Int,
  private val targetVideoInfo: VideoInfo,
  private val uploadFile: File,
) : suspend (ApiSuccess<*>) -> Unit {
  override suspend fun invoke(data: ApiSuccess<*>) {
    val dto = data.body as KageVideoDto?
    val accessKey = dto?.accessKey
    if (accessKey == null) {
      // The error carries the HTTP status of a reply that otherwise succeeded. A missing dto or
      // msg becomes the text "null".
      val kageError = KageError(data.response.code(), dto?.msg.toString())
      LazyLogFacade.w(manager.tag) {
        "readyUp [FAIL], fileName:" + uploadFile.name +
          ", kageOffset:" + (data.body as KageVideoDto?)?.offset + ", kageError:" + kageError
      }
      // The last argument is null here, as it is in the HTTP-error and exception readyUp handlers.
      manager.reportResult(index, targetVideoInfo, kageError, null)
      return
    }
    LazyLogFacade.i(manager.tag) { "readyUp [SUCCESS] $accessKey, fileName:${uploadFile.name}" }
    // withContext suspends until the IO block returns, so offsetUpload starts only after it, at
    // offset 0L.
    withContext(Dispatchers.IO, KageVideoUploadUseCaseImplReadyUpClosure2x1x2(manager, accessKey, uploadFile))
    manager.offsetUpload(index, targetVideoInfo, uploadFile, accessKey, 0L)
  }
}

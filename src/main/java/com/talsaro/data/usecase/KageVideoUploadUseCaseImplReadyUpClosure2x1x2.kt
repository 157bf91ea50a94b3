/*
 * Logs at info level that the ready step succeeded for an access key, including the file's MD5,
 * absolute path and size.
 */
package com.talsaro.data.usecase

import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade
import util.FileHasher
import java.io.File

internal class KageVideoUploadUseCaseImplReadyUpClosure2x1x2(
    private val useCase: VideoUploadManager,
    private val accessKey: String,
    private val uploadFile: File,
) : suspend (CoroutineScope) -> Int {

    /**
     * The Int result is whatever LazyLogFacade.i returns, and the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope): Int =
        LazyLogFacade.i(useCase.tag) {
            "readyUp [SUCCESS] $accessKey, md5:${FileHasher.md5(uploadFile)}, filePath:${uploadFile.absolutePath}, fileSize:${uploadFile.length()}"
        }
}

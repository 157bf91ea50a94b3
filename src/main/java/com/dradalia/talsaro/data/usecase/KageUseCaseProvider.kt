/*
 * Declares read-only properties through which an implementer exposes file-list, image-list and
 * video upload use cases plus a delete use case.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.data.usecase.FileListUploadUseCase
import com.talsaro.data.usecase.ImageListUploadUseCase
import com.talsaro.data.usecase.ProgressUploadUseCase
import com.talsaro.data.usecase.VideoUploadInvoker

interface KageUseCaseProvider {
    val kageFileUploadUseCase: FileListUploadUseCase
    val kageImageUploadUseCase: ImageListUploadUseCase
    val kageVideoUploadUseCase: VideoUploadInvoker
    val kageDeleteUseCase: ProgressUploadUseCase
}

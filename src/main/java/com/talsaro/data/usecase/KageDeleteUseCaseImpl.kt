package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.FileUploadRepository

class KageDeleteUseCaseImpl(
    private val kageRepository: FileUploadRepository
) : ProgressUploadUseCase {
    override suspend fun invoke(
        accessKey: String, onFinished: () -> Unit, onFailed: (Int) -> Unit
    ) {
        // The success callback takes no value, and the failure callback receives the failure's
        // code.
        kageRepository.deleteKage(accessKey).onSuccess { onFinished() }.onFailure { onFailed(it.code) }
    }
}

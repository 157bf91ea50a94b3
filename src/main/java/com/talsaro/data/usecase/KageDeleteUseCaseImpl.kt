package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.FileUploadRepository

class KageDeleteUseCaseImpl(
    private val kageRepository: FileUploadRepository
) : ProgressUploadUseCase {
    override suspend fun invoke(
        kageId: String, onSuccess: () -> Unit, onFailure: (Int) -> Unit
    ) {
        // The success callback takes no value, and the failure callback receives the Int that
        // onFailure passes in.
        kageRepository.deleteKage(kageId).onSuccess { onSuccess() }.onFailure { onFailure(it) }
    }
}

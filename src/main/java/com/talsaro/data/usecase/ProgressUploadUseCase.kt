package com.talsaro.data.usecase

/**
 * Deletes an uploaded Kage file by its access key (KageDeleteUseCaseImpl): onFinished runs on
 * success, onFailed gets the failure's code.
 */
interface ProgressUploadUseCase {
    suspend operator fun invoke(accessKey: String, onFinished: () -> Unit, onFailed: (Int) -> Unit)
}

/*
 * Reads the "lorsalio" boolean extra from the activity's intent, defaulting to true, and passes it
 * to the class-child request with an empty callback.
 */
package com.dradalia.talsaro.presentation.album

import com.talsaro.data.usecase.RequestClassChildUseCaseImpl

class OnCreateCoroutine(
    private val activity: AlbumWriteActivity
) {
    suspend operator fun invoke() {
        with(activity) {
            val lorsaLio = intent.getBooleanExtra("lorsalio", true)

            (requestClassChildUseCase as RequestClassChildUseCaseImpl).request(lorsaLio) {}
        }
    }
}

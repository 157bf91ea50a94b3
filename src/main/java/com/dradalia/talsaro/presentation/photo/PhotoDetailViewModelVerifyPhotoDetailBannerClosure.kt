/*
 * Asks the ad config use case to verify the photo detail banner, and passes it a suspend callback
 * that makes the view model fire BindAdContainerEvent.
 */
package com.dradalia.talsaro.presentation.photo

import com.dradalia.talsaro.data.usecase.AdConfigUseCaseImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoDetailViewModelVerifyPhotoDetailBannerClosure(
    private val viewModel: PhotoDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.adConfigUseCase as AdConfigUseCaseImpl).verifyPhotoDetailBanner(launchBind@{
            // The event is fired on the main thread.
            withContext(Dispatchers.Main) {
                // INSTANCE is a single shared event object, so each callback fires that same
                // object.
                viewModel.fireEvent(BindAdContainerEvent.INSTANCE)
            }
        })
    }
}

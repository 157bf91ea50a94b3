/*
 * Asks the ad config use case to work out the photo detail ad priority, giving it a
 * BannerSwipeCollector bound to the view model to receive the results.
 */
package com.dradalia.talsaro.presentation.photo

import com.dradalia.talsaro.data.usecase.AdConfigUseCaseImpl
import kotlinx.coroutines.CoroutineScope

class PhotoDetailViewModelCheckValidAdsClosure(
    private val viewModel: PhotoDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.adConfigUseCase as AdConfigUseCaseImpl).calculatePhotoDetailAdsPriority(
            BannerSwipeCollector(viewModel)
        )
    }
}

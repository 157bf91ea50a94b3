/*
 * Builds GifticonViewModel instances for the ViewModel provider, handing each one the use cases
 * and user id this factory was constructed with.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class GifticonViewModelFactory(
    private val fetchGifticons: FetchGifticons,
    private val publishGifticon: PublishGifticon,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    @UserId private val userId: String,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself still gets a
        // GifticonViewModel.
        return if (modelClass.isAssignableFrom(GifticonViewModel::class.java)) {
            // The cast to T is unchecked but holds because of the assignability test above.
            GifticonViewModel(
                fetchGifticons = fetchGifticons,
                publishGifticon = publishGifticon,
                fetchBrandColorTheme = fetchBrandColorTheme,
                userId = userId,
            ) as T
        } else {
            // Any other requested class fails here with no message.
            throw IllegalArgumentException()
        }
    }
}

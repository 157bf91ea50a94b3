/*
 * Backs the experience video screen: the center cache decides whether the content is visible, and
 * playVideo only fires an event for the activity to handle.
 */
package com.dradalia.talsaro.presentation.kinolink

import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.dradalia.talsaro.presentation.core.BaseViewModel
import javax.inject.Inject

class ExperienceVideoViewModel
@Inject
constructor(
    private val centerInfoRepository: CenterCache,
) : BaseViewModel() {

    fun isVisibleContent(): Boolean {
        // Content is shown only when the cached center is not a Japan center.
        return !(centerInfoRepository as CenterInfoRepositoryImpl).isJapanCenter()
    }

    fun playVideo() {
        fireEvent(ExperienceVideoPlayEvent())
    }
}

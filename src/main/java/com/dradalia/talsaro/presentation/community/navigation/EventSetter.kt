package com.dradalia.talsaro.presentation.community.navigation

import community.CommunityProfileViewModel
import community.SharedEvent

internal class EventSetter(
    private val eventHolder: CommunityProfileViewModel,
    private val kind: Int
) :
    Function1<SharedEvent, Unit> {
    /**
     * Both branches hand the event to the shared view model, so kind has no effect here.
     */
    override operator fun invoke(it: SharedEvent) {
        when (kind) {
            0 -> eventHolder.setEvent(it)
            else -> eventHolder.setEvent(it)
        }
    }

}

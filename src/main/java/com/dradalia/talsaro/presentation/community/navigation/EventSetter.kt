package com.dradalia.talsaro.presentation.community.navigation

import community.CommunityProfileViewModel
import community.SharedEvent

internal class EventSetter(
    private val eventHolder: CommunityProfileViewModel,
    private val kind: Int
) :
    Function1<SharedEvent, Unit> {
    /**
     * Both branches write the same value, so kind has no effect here; each call overwrites the
     * previous event.
     */
    override operator fun invoke(it: SharedEvent) {
        when (kind) {
            0 -> eventHolder.event = it;
            else -> eventHolder.event = it;
        }
    }

}

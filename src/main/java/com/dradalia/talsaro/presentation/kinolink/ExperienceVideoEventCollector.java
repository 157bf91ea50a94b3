/*
 * Reacts to events collected from a flow for ExperienceVideoActivity: an ExperienceVideoPlayEvent
 * starts playback via playVideo(), and every other value is ignored.
 */
package com.dradalia.talsaro.presentation.kinolink;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ExperienceVideoEventCollector implements FlowCollector {
    public final ExperienceVideoActivity activity;

    public ExperienceVideoEventCollector(ExperienceVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Values that are not StableConstants throw ClassCastException here.
        return emit((StableConstants) value, continuation);
    }

    public final Object emit(StableConstants value,
                       Continuation<? super Unit> continuation) {
        if (value instanceof ExperienceVideoPlayEvent) {
            this.activity.playVideo();
        }
        // Returns Unit.INSTANCE directly, so this collector never suspends.
        return Unit.INSTANCE;
    }
}

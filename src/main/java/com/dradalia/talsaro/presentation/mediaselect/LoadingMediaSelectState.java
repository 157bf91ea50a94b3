package com.dradalia.talsaro.presentation.mediaselect;

import com.dradalia.talsaro.presentation.core.StableConstants;

/**
 * Shared singleton for the loading screen state.
 */
public final class LoadingMediaSelectState extends StableConstants {
    public static final int $stable = 0;
    public static final LoadingMediaSelectState INSTANCE = new LoadingMediaSelectState();
}

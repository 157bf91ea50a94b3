package com.dradalia.talsaro.myinfo;

import com.dradalia.talsaro.presentation.core.StableConstants;

/**
 * Event asking the fragment to handle a back press.
 */
public final class BackPressEvent extends StableConstants {
    /**
     * Stateless event, so a single shared instance is enough.
     */
    public final static BackPressEvent INSTANCE = new BackPressEvent();
}

/*
 * Single shared marker object for the default media-select state, reached through INSTANCE.
 */
package com.dradalia.talsaro.presentation.mediaselect;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class DefaultMediaSelectState extends StableConstants {
    public static final int $stable = 0;
    public static final DefaultMediaSelectState INSTANCE = new DefaultMediaSelectState();
}

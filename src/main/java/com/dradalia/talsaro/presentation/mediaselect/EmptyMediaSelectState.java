/*
 * Single shared marker object for the empty media-select state, reached through INSTANCE.
 */
package com.dradalia.talsaro.presentation.mediaselect;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class EmptyMediaSelectState extends StableConstants {
    public static final int $stable = 0;
    public static final EmptyMediaSelectState INSTANCE = new EmptyMediaSelectState();
}

/*
 * Single shared marker object for the error media-select state, reached through INSTANCE.
 */
package com.dradalia.talsaro.presentation.mediaselect;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ErrorMediaSelectState extends StableConstants {
    public static final int $stable = 0;
    public static final ErrorMediaSelectState INSTANCE = new ErrorMediaSelectState();
}

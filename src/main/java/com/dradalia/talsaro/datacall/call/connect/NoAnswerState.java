/*
 * Singleton value for the no-answer state, used through INSTANCE.
 */
package com.dradalia.talsaro.datacall.call.connect;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class NoAnswerState extends StableConstants {

    public static final NoAnswerState INSTANCE = new NoAnswerState();
}

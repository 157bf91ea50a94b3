/*
 * A stateless marker for the failed share state; its single shared INSTANCE allows identity
 * comparison.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ShareFailedState extends StableConstants {
    public static final int $stable = 0;

    public static final ShareFailedState INSTANCE = new ShareFailedState();
}

/*
 * A stateless marker for the idle share state; its single shared INSTANCE allows identity
 * comparison.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ShareIdleState extends StableConstants {
    public static final int $stable = 0;

    public static final ShareIdleState INSTANCE = new ShareIdleState();
}

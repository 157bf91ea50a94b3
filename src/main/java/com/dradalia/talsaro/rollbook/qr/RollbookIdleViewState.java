package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.presentation.core.UiState;

/**
 * Stateless idle UI state, shared as one instance.
 */
public final class RollbookIdleViewState extends UiState {
    public static final int $stable = 0;
    /**
     * Always reuse INSTANCE instead of creating new objects.
     */
    public static final RollbookIdleViewState INSTANCE = new RollbookIdleViewState();
}

/*
 * Stateless singleton UiEffect. Every instance compares equal and shares one fixed hash code, so
 * it can be matched by equality.
 */
package com.dradalia.talsaro.presentation.community.tutorial;

import com.dradalia.talsaro.presentation.core.compose.ui.UiEffect;

public final class TutorialUiStateIdle implements UiEffect {
    public static final int $stable = 0;
    public static final TutorialUiStateIdle INSTANCE = new TutorialUiStateIdle();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof TutorialUiStateIdle;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1593990481;
    }

    @Override
    public String toString() {
        // Returns the label "UiState" rather than the class name, so logs show that text.
        return "UiState";
    }
}

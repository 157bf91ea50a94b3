/*
 * Exposes one shared CategoryFilter, built once when the class loads.
 */
package com.dradalia.talsaro.presentation.popup;

public final class PopupCompanionHolder2 {
    public static final int $stable = 0;
    public static final CategoryFilter Companion = new CategoryFilter(null);
}

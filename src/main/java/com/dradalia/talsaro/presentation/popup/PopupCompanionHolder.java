/*
 * Holds one shared PopupCompanion instance, created when the class loads.
 */
package com.dradalia.talsaro.presentation.popup;

public final class PopupCompanionHolder {
    public static final int $stable = 0;

    public static final PopupCompanion Companion = new PopupCompanion(null);
}

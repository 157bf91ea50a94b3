/*
 * Exposes one shared ChildSelectPopup, built once when the class loads.
 */
package com.dradalia.talsaro.presentation.popup;

public final class ServerUnavailableCompanionHolder {
    public static final int $stable = 0;
    public static final ChildSelectPopup Companion = new ChildSelectPopup(null);
}

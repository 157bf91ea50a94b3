/*
 * Declares the injection entry point that ActivityContextListener calls to fill a
 * MainEndingPopupActivity's members.
 */
package com.dradalia.talsaro.presentation.popup;

public interface MainEndingPopupComponent {
    void injectMainEndingPopupActivity(MainEndingPopupActivity mainEndingPopupActivity);
}

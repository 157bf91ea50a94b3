/*
 * Callback for keyboard shown events, with the covered height, and for keyboard hide events.
 */
package com.talsaro.common.ext;

public interface KeyboardListener {
    void onKeyboardShowing(final int heightDifference);
    void onKeyboardHide();
}

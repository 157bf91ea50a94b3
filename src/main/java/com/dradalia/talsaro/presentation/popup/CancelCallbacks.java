/*
 * A static cancel hook whose body ignores both of its arguments.
 */
package com.dradalia.talsaro.presentation.popup;

public abstract class CancelCallbacks {
    public static void onCancelled(CompletionCallback completionCallback, boolean userCancelled) {
    }
}

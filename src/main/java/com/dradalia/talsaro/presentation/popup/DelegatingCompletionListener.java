/*
 * Bridges CompletionCallback to an InfoPopup. Completion runs the popup's listener function, which
 * is read at call time and skipped when null, while cancellation takes no action.
 */
package com.dradalia.talsaro.presentation.popup;

import kotlin.jvm.functions.Function0;

public final class DelegatingCompletionListener implements CompletionCallback {

    public final InfoPopup owner;

    public DelegatingCompletionListener(InfoPopup infoPopup) {
        this.owner = infoPopup;
    }

    @Override // com.dradalia.talsaro.presentation.popup.CompletionCallback
    public void onCancelled(boolean userCancelled) {
    }

    @Override // com.dradalia.talsaro.presentation.popup.CompletionCallback
    public void onCompleted(String result) {
        // The result string is not passed on.
        Function0 function0 = this.owner.listener;
        if (function0 != null) {
            function0.invoke();
        }
    }
}

/*
 * Forwards one dialog show event to every listener held in LifecycleBottomSheetDialog's
 * show-listener list, in list order.
 */
package com.dradalia.talsaro.presentation.core;

import android.content.DialogInterface;

import java.util.ArrayList;

public final class DialogShowListenerDispatcher implements DialogInterface.OnShowListener {
    public final LifecycleBottomSheetDialog dialog;

    public DialogShowListenerDispatcher(LifecycleBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface it) {
        // The unchecked cast expects an ArrayList of OnShowListener; if a listener changes that
        // list during the loop, the iteration throws ConcurrentModificationException.
        for (DialogInterface.OnShowListener listener : (ArrayList<DialogInterface.OnShowListener>) this.dialog.getShowListeners()) {
            listener.onShow(it);
        }
    }
}

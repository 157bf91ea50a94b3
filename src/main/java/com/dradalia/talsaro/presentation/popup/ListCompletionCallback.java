/*
 * Outcome callback for a multiple pick: a cancel flag or the picked Long values.
 */
package com.dradalia.talsaro.presentation.popup;

import java.util.ArrayList;

public interface ListCompletionCallback {
    void onCancelled(boolean userCancelled);

    void onCompleted(ArrayList<Long> items);
}

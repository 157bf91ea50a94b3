/*
 * Sends each back press to the activity's handleBackPress while registered; super(true) makes the
 * callback enabled from construction.
 */
package com.dradalia.talsaro.presentation.mediaselect;

import androidx.activity.OnBackPressedCallback;

public final class MediaSelectBackPressedCallback extends OnBackPressedCallback {
    public final MediaSelectActivity activity;

    public MediaSelectBackPressedCallback(MediaSelectActivity mediaSelectActivity) {
        super(true);
        this.activity = mediaSelectActivity;
    }

    @Override
    public void handleOnBackPressed() {
        this.activity.handleBackPress();
    }
}

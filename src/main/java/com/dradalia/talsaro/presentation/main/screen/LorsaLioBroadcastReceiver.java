/*
 * Forwards each broadcast delivered through IntentListener to the main screen's view model, which
 * reloads the LorsaLio list. The intent's contents are ignored.
 */
package com.dradalia.talsaro.presentation.main.screen;

import android.content.Intent;

import com.dradalia.talsaro.broadcast.IntentListener;

public final class LorsaLioBroadcastReceiver implements IntentListener {
    public final MainActivity activity;

    public LorsaLioBroadcastReceiver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onEvent(Intent intent) {
        this.activity.getViewModel().getLorsaLioList();
    }
}

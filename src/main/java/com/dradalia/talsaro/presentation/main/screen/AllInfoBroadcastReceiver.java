/*
 * Bridges a broadcast into the main screen. Any intent delivered to onEvent triggers the view
 * model's apiGetAllInfo request, whatever its action or extras.
 */
package com.dradalia.talsaro.presentation.main.screen;

import android.content.Intent;

import com.dradalia.talsaro.broadcast.IntentListener;

public final class AllInfoBroadcastReceiver implements IntentListener {
    public final MainActivity activity;

    public AllInfoBroadcastReceiver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onEvent(Intent intent) {
        this.activity.getViewModel().apiGetAllInfo();
    }
}

/*
 * Logs the action of each broadcast it receives, or an empty string for a null intent, and it
 * catches and prints any exception raised while logging.
 */
package com.dradalia.talsaro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.LogFacade;

public class InstallReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            LogFacade.d("InstallReferrerReceiver", intent != null ? intent.getAction() : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

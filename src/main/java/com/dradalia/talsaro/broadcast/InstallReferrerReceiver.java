/*
 * Receives broadcasts and only logs their action. Any exception thrown while logging is caught and
 * logged as a warning, so onReceive does not throw.
 */
package com.dradalia.talsaro.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.resize.ErrorLogger;
import logging.LazyLogFacade;

public class InstallReferrerReceiver extends BroadcastReceiver {
    public static final int logType = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            LazyLogFacade.d("InstallReferrerReceiver", new ActionLogMessage(intent, 1));
        } catch (Exception e) {
            LazyLogFacade.w("InstallReferrerReceiver", e, new ErrorLogger(e, 13));
        }
    }
}

/*
 * Runs the one-time member injection of ConnectingActivity when its context becomes available. It
 * shares the activity's injected flag, so repeated context callbacks inject only once.
 */
package com.dradalia.talsaro.datacall.call.connect;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class ConnectingActivityContextListener implements OnContextAvailableListener {
    public final ConnectingActivity activity;

    public ConnectingActivityContextListener(ConnectingActivity connectingActivity) {
        this.activity = connectingActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (this.activity.injected) {
            return;
        }
        // The flag is set before injecting, so any nested or repeated callback returns early.
        this.activity.injected = true;
        ((ActivityInjectorImpl) ((ConnectingActivityInjector) this.activity.generatedComponent())).injectConnectingActivity((ConnectingActivity) UnsafeCasts.unsafeCast(this.activity));
    }
}

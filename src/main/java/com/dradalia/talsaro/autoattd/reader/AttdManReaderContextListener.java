/*
 * Injects the reader activity's members on the first available context. It casts the activity's
 * component to the reader injector and passes the activity in. The activity base registers it in
 * its constructor, and it reads and writes that base's injected flag.
 */
package com.dradalia.talsaro.autoattd.reader;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class AttdManReaderContextListener implements OnContextAvailableListener {
    public final AttdManReaderActivity activity;

    public AttdManReaderContextListener(AttdManReaderActivity attdManReaderActivity) {
        this.activity = attdManReaderActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject only once, on the first available context.
        if (!this.activity.injected) {
            // Marked before injecting, so any later callback for this activity skips injection.
            this.activity.injected = true;
            ((ActivityInjectorImpl) ((AttdManReaderInjector) this.activity.generatedComponent())).injectAttdManReaderActivity((AttdManReaderActivity) UnsafeCasts.unsafeCast(this.activity));
        }
    }
}

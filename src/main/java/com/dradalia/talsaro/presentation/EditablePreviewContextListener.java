/*
 * Performs the one-time field injection of an EditablePreviewActivity when its context first
 * becomes available. It marks the activity as injected, treats the activity's generated component
 * as the injector and calls its injectEditablePreviewActivity.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import com.dradalia.talsaro.ActivityInjectorImpl;

/** Injects the activity once, when its context becomes available. */
public final class EditablePreviewContextListener implements OnContextAvailableListener {
    public final EditablePreviewActivity activity;

    public EditablePreviewContextListener(EditablePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (activity.injected) return;
        // The flag is set before the injection call, so an injection that throws is not retried by
        // a later callback.
        activity.injected = true;
        // The component must implement both the injector interface and ActivityInjectorImpl,
        // otherwise a ClassCastException is thrown.
        EditablePreviewActivityInjector injector = (EditablePreviewActivityInjector)
                activity.generatedComponent();
        EditablePreviewActivity unsafeCast = (EditablePreviewActivity) UnsafeCasts.unsafeCast(activity);
        ((ActivityInjectorImpl) injector).injectEditablePreviewActivity(unsafeCast);
    }
}

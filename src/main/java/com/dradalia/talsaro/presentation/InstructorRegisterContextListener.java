/*
 * Runs the one-time member injection of the instructor registration screen when its context
 * becomes available. It checks and sets the activity's injected flag, casts the activity's
 * component to the injector interface and asks it to fill the activity's fields.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class InstructorRegisterContextListener implements OnContextAvailableListener {
    public final InstructorRegisterActivity activity;

    public InstructorRegisterContextListener(InstructorRegisterActivity instructorRegisterActivity) {
        this.activity = instructorRegisterActivity;
    }

    @Override // OnContextAvailableListener
    public void onContextAvailable(Context context) {
        InstructorRegisterActivity instructorRegisterActivity = this.activity;
        if (instructorRegisterActivity.injected) {
            return;
        }
        // The flag is set before injecting, so a repeated call made during or after injection
        // returns early.
        instructorRegisterActivity.injected = true;
        ((ActivityInjectorImpl) ((InstructorRegisterActivityInjector) instructorRegisterActivity.generatedComponent())).injectInstructorRegisterActivity((InstructorRegisterActivity) UnsafeCasts.unsafeCast(instructorRegisterActivity));
    }
}

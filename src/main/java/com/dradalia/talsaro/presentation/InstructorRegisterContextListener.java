package com.dradalia.talsaro.presentation;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

/**
 * Injects the instructor registration activity once, when its context first becomes available.
 */
public final class InstructorRegisterContextListener implements d.c_2 {
    public final InstructorRegisterActivity activity;

    public InstructorRegisterContextListener(InstructorRegisterActivity instructorRegisterActivity) {
        this.activity = instructorRegisterActivity;
    }

    @Override // d.c_2
    public void onContextAvailable(Context context) {
        InstructorRegisterActivity instructorRegisterActivity = this.activity;
        // The injected flag stops a second injection if the context becomes available again.
        if (instructorRegisterActivity.injected) {
            return;
        }
        instructorRegisterActivity.injected = true;
        ((ActivityInjectorImpl) ((InstructorRegisterActivityInjector) instructorRegisterActivity.generatedComponent())).injectInstructorRegisterActivity((InstructorRegisterActivity) Id.e_2.unsafeCast(instructorRegisterActivity));
    }
}

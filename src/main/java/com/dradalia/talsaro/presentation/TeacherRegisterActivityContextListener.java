/*
 * Triggers one-time member injection of a TeacherRegisterActivity when its context becomes
 * available, through the component that TeacherRegisterHiltActivity's component manager provides.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import app.inject.Casts;
import com.dradalia.talsaro.ActivityInjectorImpl;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class TeacherRegisterActivityContextListener implements OnContextAvailableListener {

    public final TeacherRegisterActivity activity;

    public TeacherRegisterActivityContextListener(TeacherRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        TeacherRegisterHiltActivity hiltActivity = activity;
        // Setting injected before the call means later callbacks skip injection, and so does a
        // retry after an injection that threw.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((ActivityInjectorImpl) (TeacherRegisterActivityInjector) hiltActivity.generatedComponent()).injectTeacherRegisterActivity(((TeacherRegisterActivity) Casts.unsafeCast(hiltActivity)));
        }
    }
}

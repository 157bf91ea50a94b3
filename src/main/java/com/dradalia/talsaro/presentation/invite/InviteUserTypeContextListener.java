/*
 * Listener that InviteUserTypeGeneratedActivity registers in its constructor; it injects the
 * activity through the component returned by generatedComponent.
 */
package com.dradalia.talsaro.presentation.invite;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.Casts;

public final class InviteUserTypeContextListener implements OnContextAvailableListener {
    public final InviteUserTypeActivity activity;

    public InviteUserTypeContextListener(InviteUserTypeActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, when its context first becomes available.
    @Override // contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        InviteUserTypeGeneratedActivity generatedActivity = this.activity;
        // The flag is set before injecting, so any later context callback on the same activity
        // skips injection. The component must be an ActivityInjectorImpl, or the cast throws.
        if (!generatedActivity.injected) {
            generatedActivity.injected = true;
            InviteUserTypeActivityComponent injector = (InviteUserTypeActivityComponent) generatedActivity.generatedComponent();
            InviteUserTypeActivity castActivity = (InviteUserTypeActivity) Casts.unsafeCast(generatedActivity);
            ((ActivityInjectorImpl) injector).injectInviteUserTypeActivity(castActivity);
        }
    }
}

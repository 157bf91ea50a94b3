/*
 * Performs member injection for a UserDisplayNameActivity once its context is available, casting
 * the generated component from UserDisplayNameHiltActivity to ActivityInjectorImpl to call its
 * injector method.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import app.inject.Casts;
import com.dradalia.talsaro.ActivityInjectorImpl;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class UserDisplayNameActivityContextListener implements OnContextAvailableListener {

    public final UserDisplayNameActivity activity;

    public UserDisplayNameActivityContextListener(UserDisplayNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        UserDisplayNameHiltActivity hiltActivity = activity;
        // Only the first callback injects; because the flag flips first, an exception during
        // injection is not retried on a later callback.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((ActivityInjectorImpl) (UserDisplayNameActivityInjector) hiltActivity.generatedComponent()).injectUserDisplayNameActivity(((UserDisplayNameActivity) Casts.unsafeCast(hiltActivity)));
        }
    }
}

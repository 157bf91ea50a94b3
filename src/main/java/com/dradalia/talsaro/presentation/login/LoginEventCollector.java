/*
 * Flow collector that turns login states and events into UI work on LoginActivity. An empty state
 * starts the activity's logo animation on the bound logo image. A navigate-to-join event launches
 * JoinActivity through the activity's result launcher. Any other value is ignored, and each
 * emission returns Unit at once without suspending.
 */
package com.dradalia.talsaro.presentation.login;

import android.content.Intent;

import com.dradalia.talsaro.presentation.core.StableConstants;
import com.dradalia.talsaro.presentation.join.JoinActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LoginEventCollector implements FlowCollector {
    public final LoginActivity activity;

    public LoginEventCollector(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((StableConstants) value, continuation);
    }

    public final Object emit(StableConstants value, Continuation<? super Unit> continuation) {
        if (value instanceof LoginEmptyState) {
            LoginActivity.access$getBinding(this.activity).imgLogo.startAnimation(this.activity.logoAnimation);
        } else if (value instanceof NavigateToJoinEvent) {
            Intent intent = new Intent(this.activity, JoinActivity.class);
            this.activity.activityResultLauncher.launch(intent);
        }

        return Unit.INSTANCE;
    }
}

/*
 * Builds log text lazily. It stores one value and a case number, and invoke formats text only when
 * called, casting the value to the type that case expects. Case 0 delegates to
 * LoginActivity$onCreate$1$1.identity. Cases 1 to 3 describe an Intent's component class, a Job's
 * state and a Uri. Any other number formats an ApiFailure's error message.
 */
package com.dradalia.talsaro.presentation.login;

import android.content.Intent;
import android.net.Uri;

import com.talsaro.data.network.retrofit.ApiFailure;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

import text.StringFormatter;

public final class LoginLazyLogger implements Function0 {
    public final int caseId;
    public final Object value;

    public LoginLazyLogger(Object value, int caseId) {
        this.caseId = caseId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                return LoginActivity$onCreate$1$1.identity((String) this.value);
            case 1:
                return StringFormatter.format("finishActivity >>>>>>> intent component className : ", ((Intent) value).getComponent() != null ? ((Intent) value).getComponent().getClassName() : null);
            case 2:
                // For example, a running job gives "apiJob isActive:true, isCompleted:false,
                // isCancelled:false".
                return "apiJob isActive:" + ((Job) value).isActive() + ", isCompleted:" + ((Job) value).isCompleted() + ", isCancelled:" + ((Job) value).isCancelled();
            case 3:
                return "processSchemeLogin, uri:" + ((Uri) value);
            default:
                return StringFormatter.format("login failed. [fail] LoginResponse=", ((ApiFailure) value).getErrorMessage());
        }
    }
}

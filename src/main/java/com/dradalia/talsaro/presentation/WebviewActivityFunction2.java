/*
 * Routes one argument to a WebviewActivity handler chosen by id. Ids 0 and 1 expect a String,
 * while id 2 and any other id expect an ActivityResult.
 */
package com.dradalia.talsaro.presentation;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;

/* Shared Function1 for several WebviewActivity callbacks; id selects which one runs. */
public final class WebviewActivityFunction2 implements Function1 {
    public final int id;
    public final WebviewActivity activity;

    public WebviewActivityFunction2(WebviewActivity webviewActivity, int i) {
        this.id = i;
        this.activity = webviewActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The unchecked casts mean the argument type must match the id; for example, an
        // ActivityResult sent with id 1 throws ClassCastException.
        switch (this.id) {
            case 0:
                return WebviewActivity$onCreate$4.handle(this.activity, (String) obj);
            case 1:
                return WebviewActivity.onTextResult(this.activity, (String) obj);
            case 2:
                return WebviewActivity.onFilePathResult(this.activity, (ActivityResult) obj);
            default:
                return WebviewActivity.onLauncherResult(this.activity, (ActivityResult) obj);
        }
    }
}

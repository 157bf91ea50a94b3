/*
 * Adapts a nullable Kotlin no-argument function to an Android click listener, so a tap on the view
 * runs the stored action.
 */
package com.dradalia.talsaro.ads.views.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ActionClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function0 action;

    public /* synthetic */ ActionClickListener(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both values of kind take the same path: the action runs only when it is non-null, so a
        // null action turns the click into a no-op, and the clicked view argument is never read.
        switch (this.kind) {
            case 0: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            }
            default: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            }
        }
    }
}

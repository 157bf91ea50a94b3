/*
 * Adapts a WebPageActivity to FinishableControl by passing finish, isFinishing and onBackPressed
 * straight to the activity, so web code can drive an activity host through the shared interface.
 */
package com.dradalia.talsaro.webview;

public final class ActivityControlAdapter implements FinishableControl {
    public final WebPageActivity activity;

    public ActivityControlAdapter(WebPageActivity webPageActivity) {
        this.activity = webPageActivity;
    }

    @Override
    public boolean isFinishing() {
        return this.activity.isFinishing();
    }

    @Override
    public void finish() {
        this.activity.finish();
    }

    @Override
    public void onBackPressed() {
        this.activity.onBackPressed();
    }
}

/*
 * Runs one of three actions for MainEndingPopupActivity, chosen by $kind, and always returns Unit.
 * Kind 0 reports an ad request event under the activity's tracking screen name, kind 1 finishes
 * the activity, and any other value finishes it with a canceled result.
 */
package com.dradalia.talsaro.presentation.popup;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import analytics.GoogleAnalyticsTracker;
import analytics.ParamAdEvent;

public final class MainEndingPopupAction implements Function0 {
    public final int $kind;
    public final MainEndingPopupActivity activity;

    public MainEndingPopupAction(MainEndingPopupActivity mainEndingPopupActivity, int i) {
        this.$kind = i;
        this.activity = mainEndingPopupActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$kind) {
            case 0:
                Object companion = MainEndingPopupActivity.Companion;
                // Only the unit name is given; the other fields keep ParamAdEvent's defaults.
                GoogleAnalyticsTracker.INSTANCE.reportEventAdRequest(this.activity.getTrackScreenName(), new ParamAdEvent(this.activity.getTrackScreenName(), null, null, null, null, null, null, null, ParamAdEvent.GOLDEN_GOOSE_IMP_PROVIDER));
                break;
            case 1:
                Object companion2 = MainEndingPopupActivity.Companion;
                // No result is set here, so the caller gets whatever result was set earlier. If
                // none was set, that is RESULT_CANCELED, the Activity default.
                this.activity.finish();
                break;
            default:
                Object companion3 = MainEndingPopupActivity.Companion;
                // The result is set before finish() so the caller receives it.
                this.activity.setResult(Activity.RESULT_CANCELED);
                this.activity.finish();
                break;
        }
        return unit;
    }
}

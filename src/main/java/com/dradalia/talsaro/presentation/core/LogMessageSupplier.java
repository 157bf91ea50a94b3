/*
 * Returns a log string built from one string value and chosen by kind. The exception is kind 5,
 * which reports an ad-request analytics event for the value and returns Unit.
 */
package com.dradalia.talsaro.presentation.core;

import analytics.GoogleAnalyticsTracker;
import analytics.ParamAdEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier implements Function0 {
    public final int kind;
    public final String value;

    public LogMessageSupplier(final String s, final int kind) {
        this.kind = kind;
        this.value = s;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 2 share the initJson text and kinds 1 and 3 the newJson text. Any kind above
        // 6, or a negative one, gives the "[GA_EVENT] " line.
        switch (this.kind) {
            case 0:
                return "isNotChangedData() - initJson:" + this.value;
            case 1:
                return "isNotChangedData() - newJson:" + this.value;
            case 2:
                return "isNotChangedData() - initJson:" + this.value;
            case 3:
                return "isNotChangedData() - newJson:" + this.value;
            case 4:
                return "reportUsage(), trackScreenName:" + this.value;
            case 5: {
                final GoogleAnalyticsTracker instance = GoogleAnalyticsTracker.INSTANCE;
                final StringBuilder sb = new StringBuilder();
                final String value = this.value;
                // The event key is the value followed by a fixed suffix, so a value of "home"
                // gives "home" plus that suffix.
                final String key = sb.append(value).append("_종료팝업").toString();
                // Every other ParamAdEvent field keeps its default.
                instance.reportEventAdRequest(value, new ParamAdEvent(key, null, null, null, null, null, null, null, ParamAdEvent.GOLDEN_GOOSE_IMP_PROVIDER));
                // Unlike the other kinds, this one has a side effect, so invoking the same
                // instance twice reports the event twice.
                return Unit.INSTANCE;
            }
            case 6:
                // For a value of "A" this gives "sendAppResumeEvent: A reportEventAppResume".
                return new StringBuilder("sendAppResumeEvent: ").append(this.value).append(" reportEventAppResume").toString();
            default:
                return "[GA_EVENT] " + this.value;
        }
    }
}

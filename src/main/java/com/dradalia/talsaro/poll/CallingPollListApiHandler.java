/*
 * Routes notice list API results for the calling poll list activity. Variant 0 passes an
 * ApiSuccess to the success handler, and any other variant passes an ApiFailure to the failure
 * handler.
 */
package com.dradalia.talsaro.poll;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class CallingPollListApiHandler implements Function1 {
    public final int variant;
    public final CallingPollListActivity activity;

    public CallingPollListApiHandler(CallingPollListActivity callingPollListActivity, int i) {
        this.variant = i;
        this.activity = callingPollListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return CallingPollListActivity$apiNoticeList$1.onNoticeListSuccess(this.activity, (ApiSuccess) obj);
            // Every non-zero variant is treated as a failure, so the argument must be an
            // ApiFailure or the cast throws.
            default:
                return CallingPollListActivity$apiNoticeList$1.onNoticeListFailure(this.activity, (ApiFailure) obj);
        }
    }
}

/*
 * Performs Hilt member injection for JoinPurposeActivity when its context becomes available, by
 * fetching the activity's generated component and calling its injection method.
 */
package com.dradalia.talsaro.presentation.join.purpose;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

/**
 * JoinPurposeActivity Hilt 주입을 위한 OnContextAvailableListener
 * ActivityComponentManager(JoinPurposeActivityBase)를 통해 Hilt DI를 초기화합니다.
 */
public final class JoinPurposeContextListener implements OnContextAvailableListener {

    public final JoinPurposeActivity activity;

    public JoinPurposeContextListener(JoinPurposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated callback on the same activity does
            // nothing.
            activity.injected = true;
            ((ActivityInjectorImpl) (JoinPurposeComponent) activity.generatedComponent())
                    .injectJoinPurposeActivity(UnsafeCasts.unsafeCast(activity));
        }
    }
}

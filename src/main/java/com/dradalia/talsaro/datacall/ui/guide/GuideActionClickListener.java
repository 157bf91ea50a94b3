/*
 * Click handler that ignores the clicked view; on each click it fetches the activity's
 * getThrottleFirstPermission function, invokes it and discards the result.
 */
package com.dradalia.talsaro.datacall.ui.guide;

import android.view.View;

public final class GuideActionClickListener 
implements View.OnClickListener {
    public final DataCallUserGuideActivity activity;

    public GuideActionClickListener(DataCallUserGuideActivity dataCallUserGuideActivity) {
        this.activity = dataCallUserGuideActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getThrottleFirstPermission().invoke();
    }
}

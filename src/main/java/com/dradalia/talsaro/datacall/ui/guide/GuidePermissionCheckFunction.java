/*
 * Zero-argument function that uses an int code fixed at construction to forward to one of four
 * permission callbacks on the guide activity, and returns that callback's result.
 */
package com.dradalia.talsaro.datacall.ui.guide;

import kotlin.jvm.functions.Function0;

public final class GuidePermissionCheckFunction 
implements Function0 {
    /**
     * Selects the callback; any value other than 0, 1 or 2, negative ones included, reaches the
     * default branch, so 3 and 7 behave alike.
     */
    public final int type;
    public final DataCallUserGuideActivity activity;

    public GuidePermissionCheckFunction(DataCallUserGuideActivity dataCallUserGuideActivity, int type) {
        this.type = type;
        this.activity = dataCallUserGuideActivity;
    }

    @Override
    public final Object invoke() {
        // Types 0 and 1 belong to checkPermission, 2 and the rest to the full screen notification request.
        switch (type) {
            case 0:
                return DataCallUserGuideActivity$checkPermission$1.primaryCallback(this.activity);
            case 1:
                return DataCallUserGuideActivity$checkPermission$1.secondaryCallback(this.activity);
            case 2:
                return DataCallUserGuideActivity$requestNotificationUseFullScreenPermission$1.primaryCallback(this.activity);
            default:
                return DataCallUserGuideActivity$requestNotificationUseFullScreenPermission$1.secondaryCallback(this.activity);
        }
    }
}

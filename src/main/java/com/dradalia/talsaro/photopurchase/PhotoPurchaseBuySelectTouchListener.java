/*
 * Returning true consumes every touch on the view this listener is attached to, so that view's own
 * touch handling never runs.
 */
package com.dradalia.talsaro.photopurchase;

import android.view.MotionEvent;
import android.view.View;

public final class PhotoPurchaseBuySelectTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int stable = PhotoPurchaseBuySelectChildActivity.$stable;
        return true;
    }
}

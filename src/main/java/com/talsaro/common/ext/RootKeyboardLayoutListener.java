/*
 * On every layout pass, compares the root view's height with the visible window frame and tells
 * its KeyboardListener whether the keyboard is showing or hidden. It keeps no previous height, so
 * it calls the listener on each pass, even when nothing has changed.
 */
package com.talsaro.common.ext;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import util.DisplayUtils;

public final class RootKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener  {
    public final KeyboardListener listener;
    public final View view;

    public RootKeyboardLayoutListener(View view, KeyboardListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @SuppressWarnings("Convert2Lambda")
    @Override
    public final void onGlobalLayout() {
        Rect r = new Rect();
        this.view.getWindowVisibleDisplayFrame(r);

        int heightDiff = this.view.getRootView().getHeight() - (r.bottom - r.top);


        if (heightDiff > DisplayUtils.dp2px(200f)) { // if more than 200 dp, it's probably a keyboard...
            this.listener.onKeyboardShowing(heightDiff);
        } else {
            this.listener.onKeyboardHide();
        }

    }
}

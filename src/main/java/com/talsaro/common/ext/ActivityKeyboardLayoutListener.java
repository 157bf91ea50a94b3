/*
 * Watches the layout passes of a view and tells a KeyboardListener when the soft keyboard shows or
 * hides. The last visible height it acted on is kept in usableHeightPrevious. A change counts only
 * when the height moves by more than a quarter of the screen height, and the stored value is
 * updated only then. Because it starts at 0, the first layout whose visible height is above that
 * threshold always reports.
 */
package com.talsaro.common.ext;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import logging.LazyLogFacade;
import util.ScreenUtils;

public final class ActivityKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardListener listener;
    public final View view;

    public final int getUsableHeightPrevious() {
        return usableHeightPrevious;
    }

    public final void setUsableHeightPrevious(int usableHeightPrevious) {
        this.usableHeightPrevious = usableHeightPrevious;
    }

    public int usableHeightPrevious;

    public ActivityKeyboardLayoutListener(View view, KeyboardListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        int maxDiff = (int)(ScreenUtils.INSTANCE.getScreenHeight()/4.0);

        Rect r = new Rect();
        this.view.getWindowVisibleDisplayFrame(r);
        final int usableHeightNow = (r.bottom - r.top);
        LazyLogFacade.v("SoftKeyboard", ()-> "usableHeightNow"+usableHeightNow);

        if (Math.abs(usableHeightNow -getUsableHeightPrevious())>maxDiff) {
            int usableHeightSansKeyboard = this.view.getRootView().getHeight();

            int heightDifference = usableHeightSansKeyboard - usableHeightNow;

            LazyLogFacade.d("SoftKeyboard", ()->usableHeightSansKeyboard+" : "+heightDifference+"p update");

            // Example: the root is 2000 px and the visible height is 1100, so the difference is
            // 900; that is more than 500, so showing(900) is called. A visible height of 1900
            // gives a difference of 100, which leads to hide.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                listener.onKeyboardShowing(heightDifference);
            } else {
                listener.onKeyboardHide();
            }

            setUsableHeightPrevious(usableHeightNow);
        }

    }
}

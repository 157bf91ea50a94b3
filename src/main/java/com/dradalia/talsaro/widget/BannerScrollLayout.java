/*
 * Slides itself out of view and back as a list scrolls. Scrolling down (positive dy) hides it by
 * translating it down by its own height, and scrolling up or a zero dy shows it again. Each
 * direction is throttled separately to once per second by its own timestamp. setForceVisible
 * brings it back without checking the throttle.
 */
package com.dradalia.talsaro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.webview.MessageSupplier;

import logging.LazyLogFacade;

public class BannerScrollLayout extends FrameLayout {
    public static final int STABLE = 0;
    /**
     * Both timestamps start at construction time, so neither animation can run in the first second
     * after creation.
     */
    public long lastShowTime;
    public long lastHideTime;


    public BannerScrollLayout(Context context) {
        super(context);
        this.lastShowTime = System.currentTimeMillis();
        this.lastHideTime = System.currentTimeMillis();
    }

    public BannerScrollLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.lastShowTime = System.currentTimeMillis();
        this.lastHideTime = System.currentTimeMillis();
    }

    public BannerScrollLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.lastShowTime = System.currentTimeMillis();
        this.lastHideTime = System.currentTimeMillis();
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        // For example, a hide at t=5000 ms blocks further hides until after t=6000, but a show can
        // still run at once because it checks only lastShowTime.
        if (dy > 0 && currentTimeMillis - this.lastHideTime > 1000) {
            LazyLogFacade.v("BannerFrameLayout", new MessageSupplier(29));
            animate().setDuration(400).translationY((float) getHeight()).start();
            this.lastHideTime = currentTimeMillis;
        } else if (dy <= 0 && currentTimeMillis2 - this.lastShowTime > 1000) {
            LazyLogFacade.v("BannerFrameLayout", new LogMessageSupplier(0));
            animate().setDuration(400).translationY(0.0f).start();
            this.lastShowTime = currentTimeMillis2;
        }
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling removes the view from layout, not just from touch handling.
        setVisibility(enabled ? VISIBLE : GONE);
    }

    /**
     * This only animates when the view is currently shifted down. It does not update lastShowTime,
     * so a later upward scroll is still throttled by the older timestamp.
     */
    public void setForceVisible() {
        if (getTranslationY() > 0.0f) {
            animate().setDuration(400).translationY(0.0f).start();
        }
    }
}

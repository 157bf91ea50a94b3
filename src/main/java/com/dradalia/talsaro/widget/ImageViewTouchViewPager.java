/*
 * This view pager is for zoomable images. When a drag meets an ImageViewTouch, the image alone
 * decides whether it can still scroll, so a zoomed image pans before the pager changes page. Every
 * touch event, whether intercepted or direct, is first passed to a PagerSwipeHelper, and each
 * constructor adds a page-change listener.
 */
package com.dradalia.talsaro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.imagezoom.ImageViewTouch;

public class ImageViewTouchViewPager extends ViewPager {
    public static final String VIEW_PAGER_OBJECT_TAG = "image#";
    public final PagerSwipeHelper touchHelper = new PagerSwipeHelper(this);
    /**
     * This field is captured once from getCurrentItem when the object is built, and nothing in
     * this class updates it later.
     */
    public int currentPage = this.getCurrentItem();
    public PageSwipeListener pageSelectedListener;

    public ImageViewTouchViewPager(Context context) {
        super(context);
        this.addOnPageChangeListener(new PagerPageChangeListener(this));
    }

    public ImageViewTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.addOnPageChangeListener(new PagerPageChangeListener(this));
    }


    /**
     * Lets a zoomable image decide whether it can still scroll horizontally.
     */
    @Override
    public final boolean canScroll(View v, boolean checkV, int dx, int x, int y) {

        // For image views, the check skips the superclass logic entirely, including checkV and the
        // touch coordinates.
        if (v instanceof ImageViewTouch) {
            final ImageViewTouch imageView = (ImageViewTouch) v;
            if (imageView.canScroll(dx)) {
                return true;
            } else {
                return false;
            }
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper only observes the event; the return value always comes from ViewPager.
        touchHelper.onInterceptTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        touchHelper.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }


    /**
     * Sets the listener that is notified when a page becomes selected.
     *
     * @param listener listener to register
     */
    public void setOnPageSelectedListener(PageSwipeListener listener) {
        // This method only stores the listener, and this class does not call it.
        this.pageSelectedListener = listener;
    }

}

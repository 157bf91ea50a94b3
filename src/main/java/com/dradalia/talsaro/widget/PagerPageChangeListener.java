/*
 * Listens to an ImageViewTouchViewPager: page selections are forwarded to the pager's
 * pageSelectedListener. When a scroll starts settling on a new page, the image on that page is
 * zoomed back to scale 1, and currentPage records the page that was last reset.
 */
package com.dradalia.talsaro.widget;

import androidx.viewpager.widget.ViewPager;

import com.imagezoom.ImageViewTouch;

import logging.LazyLogFacade;

public final class PagerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final ImageViewTouchViewPager pager;

    public PagerPageChangeListener(ImageViewTouchViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageSelected(int position) {
        if (pager.pageSelectedListener != null) {
            pager.pageSelectedListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int status) {
        if (status == ViewPager.SCROLL_STATE_SETTLING) {
            // currentPage is updated only after the lookup succeeds, so a ClassCastException
            // leaves it unchanged and the reset is tried again on the next settle.
            if (pager.currentPage != pager.getCurrentItem()) {
                try {
                    // Pages are found by the tag image# plus their index, e.g. image#3 for item 3;
                    // a tagged view that is not an ImageViewTouch throws here.
                    final ImageViewTouch childView = pager.findViewWithTag("image#" + pager.getCurrentItem());
                    if (childView != null) {
                        childView.zoomTo(1.0f, 300.0f);
                    }
                    pager.currentPage = pager.getCurrentItem();
                } catch (ClassCastException e) {
                    LazyLogFacade.error("ImageViewTouchViewPager", e, new ViewErrorOrScrollParentSupplier(e, 1));
                }
            }
        }
    }
}

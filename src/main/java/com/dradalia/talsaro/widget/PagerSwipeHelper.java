/*
 * Adapts an ImageViewTouchViewPager to EdgeSwipeDetector: the detector reads the page count and
 * current index from the pager, and swipes past the first or last page are passed on to the
 * pager's pageSelectedListener when one is set.
 */
package com.dradalia.talsaro.widget;

import app.swipe.EdgeSwipeDetector;

public final class PagerSwipeHelper extends EdgeSwipeDetector {

    public final ImageViewTouchViewPager pager;

    public PagerSwipeHelper(ImageViewTouchViewPager pager) {
        super(55);

        this.pager = pager;
    }

    @Override
    public void onSwipeOutAtStart() {
        if (pager.pageSelectedListener != null) {
            pager.pageSelectedListener.onSwipeOutAtStart();
        }
    }

    @Override
    public void onSwipeOutAtEnd() {
        if (pager.pageSelectedListener != null) {
            pager.pageSelectedListener.onSwipeOutAtEnd();
        }
    }

    @Override
    public int getCount() {
        if (pager.getAdapter() != null) {
            return pager.getAdapter().getCount();
        }
        // A pager without an adapter reports 0 pages to the detector.
        return 0;
    }

    @Override
    public int getCurrentItem() {
        return pager.getCurrentItem();
    }
}

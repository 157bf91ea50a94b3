/*
 * Answers whether the swipe-refresh child can scroll up by reading the activity's hasPendingResult
 * field on every call, so the answer follows that field live.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import com.dradalia.talsaro.widget.SwipeRefreshChildChecker;

public final class SwipeRefreshChildScrollUpChecker implements SwipeRefreshChildChecker {
    public final ReadViewPagerBaseActivity activity;

    public SwipeRefreshChildScrollUpChecker(ReadViewPagerBaseActivity activity) {
        this.activity = activity;
    }

    @Override // com.dradalia.talsaro.widget.SwipeRefreshChildChecker
    public boolean canSwipeRefreshChildScrollUp() {
        return this.activity.hasPendingResult;
    }
}

/*
 * ViewPager2 callback that keeps the activity's swipe-to-refresh enabled state in step with paging
 * and forwards each selected page to the view model.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import androidx.viewpager2.widget.ViewPager2;

import com.dradalia.talsaro.presentation.core.BaseViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public final class ReadViewPagerPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ReadViewPagerBaseActivity activity;

    public ReadViewPagerPageChangeCallback(ReadViewPagerBaseActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrollStateChanged(int state) {
        // While a refresh is running, the enabled state is left as it is. Otherwise
        // pull-to-refresh is allowed only when page swiping is enabled and the pager is idle.
        CustomSwipeRefreshLayout customSwipeRefreshLayout = this.activity.swipeRefreshLayout.getValue();
        if (!customSwipeRefreshLayout.isRefreshing()) {
            // For example, with swiping enabled and state SCROLL_STATE_DRAGGING, refresh is
            // disabled until the pager settles back to SCROLL_STATE_IDLE.
            customSwipeRefreshLayout.setEnabled(this.activity.isPageSwipeEnabled() && state == ViewPager2.SCROLL_STATE_IDLE);
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        BaseViewModel viewModel = this.activity.getViewModel();
        // A view model of another type is skipped rather than cast, so the selection then has no
        // effect.
        ReadViewPagerBaseViewModel readViewPagerBaseViewModel = viewModel instanceof ReadViewPagerBaseViewModel ? (ReadViewPagerBaseViewModel) viewModel : null;
        if (readViewPagerBaseViewModel != null) {
            // A new action with code 3 is built for every selection and passed to pageSelected
            // along with the position.
            readViewPagerBaseViewModel.pageSelected(position, new ReadViewPagerAction(this.activity, 3));
        }
    }
}

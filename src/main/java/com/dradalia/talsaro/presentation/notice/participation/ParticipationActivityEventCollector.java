/*
 * Applies UI events from a flow to a ParticipationActivity. Page-change events move the view
 * pager, and count events rewrite the title of the participation or non-participation tab.
 */
package com.dradalia.talsaro.presentation.notice.participation;

import com.google.android.material.tabs.TabLayout;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ParticipationActivityEventCollector implements FlowCollector {
    public final ParticipationActivity activity;

    /**
     * The flow calls this entry point. Each value is cast to StableConstants, so a value of
     * another type throws ClassCastException.
     */
    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((StableConstants) obj, continuation);
    }

    public ParticipationActivityEventCollector(ParticipationActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns Unit.INSTANCE without suspending. A StableConstants of any other kind is ignored.
     */
    public final Object emit(StableConstants it, Continuation<? super Unit> continuation) {
        if (it instanceof SetTabPage) {
            activity.getBinding().viewPager.setCurrentItem(((SetTabPage) it).getCurrentTab());
        } else if (it instanceof UpdateParticipateTabCount) {
            // The tab index is the ordinal of the PARTICIPATION view type, so the tabs must be in
            // that enum's order.
            TabLayout.Tab tabAt = activity.getBinding().tabLayout.getTabAt(ParticipationViewModel.PagerItem.ViewType.PARTICIPATION.ordinal());
            // getTabAt gives null for an index with no tab, and the text update is then skipped.
            if (tabAt != null) {
                tabAt.setText(activity.getString(StringResourceIds.participation_tab_participation, String.valueOf(((UpdateParticipateTabCount) it).getCount())));
            }
        } else if (it instanceof UpdateNonParticipateTabCount) {
            TabLayout.Tab tabAt2 = activity.getBinding().tabLayout.getTabAt(ParticipationViewModel.PagerItem.ViewType.NON_PARTICIPATION.ordinal());
            if (tabAt2 != null) {
                tabAt2.setText(activity.getString(StringResourceIds.participation_tab_nonparticipation, String.valueOf(((UpdateNonParticipateTabCount) it).getCount())));
            }
        }
        return Unit.INSTANCE;
    }
}

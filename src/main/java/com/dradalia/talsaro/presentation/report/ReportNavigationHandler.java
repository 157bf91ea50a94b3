/*
 * Opens a screen from a report list fragment, choosing it by the index fixed at construction
 * rather than by the string passed to invoke. Index 0 starts AdminClassListActivity, and every
 * other index starts InviteUserActivity with the integer extra mode set to 1. Each branch launches
 * through the fragment's startActivity and returns Unit.
 */
package com.dradalia.talsaro.presentation.report;

import android.content.Intent;

import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity;
import com.dradalia.talsaro.presentation.invite.InviteUserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReportNavigationHandler implements Function1 {
    public final int index;
    public final ReportListFragment fragment;

    public ReportNavigationHandler(ReportListFragment archiveListFragment, int index) {
        this.fragment = archiveListFragment;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1) {

         ArchiveListFragmentFactory companion = ReportListFragment.Companion;
         String title = (String) p1;
         int outerItemIndex = this.index;
        // For example, index 0 opens the admin class list, while index 2 or -1 falls to default
        // and opens the invite screen.
        switch (outerItemIndex) {
                case 0:  {
                    Intent intent = new Intent(fragment.getActivity(), AdminClassListActivity.class);
                    this.fragment.startActivity(intent);
                    return Unit.INSTANCE;
                }
            default: {
                Intent intent = new Intent((android.content.Context) fragment.getActivity(), InviteUserActivity.class);

                intent.putExtra("mode", 1);
                this.fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
        }

    }
}

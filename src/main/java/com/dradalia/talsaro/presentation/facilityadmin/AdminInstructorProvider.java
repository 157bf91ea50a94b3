/*
 * Builds a list adapter for an AdminInstructorActivity on demand, choosing which kind by the type
 * number fixed at construction.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import kotlin.jvm.functions.Function0;

public final class AdminInstructorProvider implements Function0 {
    public final int type;
    public final AdminInstructorActivity activity;

    public AdminInstructorProvider(AdminInstructorActivity adminInstructorActivity, int i) {
        this.type = i;
        this.activity = adminInstructorActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AdminInstructorActivity adminInstructorActivity = this.activity;
        // Type 0 yields a MemberListAdapter and any other number yields an InvitingListAdapter.
        // Each invoke creates a new adapter, so a caller that needs one shared instance must keep
        // the result.
        switch (this.type) {
            case 0:
                AdminInstructorActivity.Companion adminInstructorCompanion = AdminInstructorActivity.Companion;
                return new MemberListAdapter(adminInstructorActivity);
            default:
                AdminInstructorActivity.Companion adminInstructorCompanion2 = AdminInstructorActivity.Companion;
                return new InvitingListAdapter(adminInstructorActivity);
        }
    }
}

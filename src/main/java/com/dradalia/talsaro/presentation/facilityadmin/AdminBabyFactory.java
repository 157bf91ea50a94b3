/*
 * Supplies one of three list adapters for AdminBabyActivity as a Kotlin Function0, with kind
 * choosing the adapter.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import kotlin.jvm.functions.Function0;

public final class AdminBabyFactory implements Function0 {
    // 0: inviting, 1: member, otherwise: approval
    public final int kind;
    public final AdminBabyActivity activity;

    public AdminBabyFactory(AdminBabyActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AdminBabyActivity activity = this.activity;
        // Every invoke builds a new adapter. Any kind other than 0 or 1, such as 2 or -1, yields
        // AdminBabyApprovalAdapter.
        switch(this.kind) {
            case 0: {
                return new AdminBabyInvitingAdapter(activity);
            }
            case 1: {
                return new AdminBabyMemberAdapter(activity);
            }
            default: {
                return new AdminBabyApprovalAdapter(activity);
            }
        }
    }
}

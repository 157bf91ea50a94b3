/*
 * One Function1 serves three callbacks, chosen by the type given at construction. Types 0 and 1
 * pass an ApiSuccess or an ApiFailure to the nursery invite-create handlers. Any other value sends
 * the user to the admin class list.
 */
package com.dradalia.talsaro.presentation.invite;

import android.content.Intent;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity;
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InviteTemplateCallback implements Function1 {
    public final int type;
    public final TemplateAppCompatActivity activity;

    public InviteTemplateCallback(TemplateAppCompatActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        switch (this.type) {
            case 0:
                // Cases 0 and 1 cast the held activity to InviteNurseryActivity, so an instance
                // built with those types must hold that activity.
                return InviteNurseryActivity$apiInviteCreate$1.handleCreateSuccess((InviteNurseryActivity) this.activity, (ApiSuccess) it);
            case 1:
                return InviteNurseryActivity$apiInviteCreate$1.handleCreateFailure((InviteNurseryActivity) this.activity, (ApiFailure) it);
            default:
                // The default case ignores its argument, casts to InviteUserTypeActivity, starts
                // AdminClassListActivity and finishes the current activity.
                InviteUserTypeActivity userTypeActivity = (InviteUserTypeActivity) this.activity;
                InviteUserTypeCompanion companion = InviteUserTypeActivity.Companion;
                Intent intent = new Intent(userTypeActivity, (Class<?>) AdminClassListActivity.class);
                userTypeActivity.startActivity(intent);
                userTypeActivity.finish();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Injection entry point that a component implements to fill an InviteFamilyActivity.
 */
package com.dradalia.talsaro.presentation.invite;

public interface InviteFamilyActivityInjector {
    void injectInviteFamilyActivity(InviteFamilyActivity inviteFamilyActivity);
}

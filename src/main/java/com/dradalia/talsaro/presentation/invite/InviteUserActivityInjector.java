/*
 * Injection entry point that a component implements to fill an InviteUserActivity.
 */
package com.dradalia.talsaro.presentation.invite;

public interface InviteUserActivityInjector {
    void injectInviteUserActivity(InviteUserActivity inviteUserActivity);
}

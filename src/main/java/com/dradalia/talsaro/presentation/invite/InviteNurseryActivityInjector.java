/*
 * Injection entry point that a component implements to fill an InviteNurseryActivity.
 */
package com.dradalia.talsaro.presentation.invite;

public interface InviteNurseryActivityInjector {
    void injectInviteNurseryActivity(InviteNurseryActivity inviteNurseryActivity);
}

/*
 * Declares the one method that injects an InviteUserTypeActivity's members.
 */
package com.dradalia.talsaro.presentation.invite;

public interface InviteUserTypeActivityComponent {
  void injectInviteUserTypeActivity(InviteUserTypeActivity activity);
}

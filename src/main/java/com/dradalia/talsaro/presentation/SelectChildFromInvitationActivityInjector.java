/*
 * Declares the single method through which a SelectChildFromInvitationActivity receives its
 * dependencies.
 */
package com.dradalia.talsaro.presentation;

public interface SelectChildFromInvitationActivityInjector {

    void injectSelectChildFromInvitationActivity(SelectChildFromInvitationActivity arg0);
}

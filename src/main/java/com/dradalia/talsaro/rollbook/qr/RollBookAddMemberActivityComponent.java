/*
 * Declares the single method that injects members into RollBookAddMemberActivity.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollBookAddMemberActivityComponent {

    void injectRollBookAddMemberActivity(RollBookAddMemberActivity rollBookAddMemberActivity);
}

/*
 * Lets a fragment component inject a NonParticipationListFragment's fields.
 */
package com.dradalia.talsaro.presentation.notice.participation;

public interface NonParticipationListFragmentComponent {
    void injectNonParticipationListFragment(NonParticipationListFragment nonParticipationListFragment);
}

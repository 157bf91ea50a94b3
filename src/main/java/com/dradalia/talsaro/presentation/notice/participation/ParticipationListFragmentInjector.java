/*
 * Lets a component inject dependencies into a ParticipationListFragment.
 */
package com.dradalia.talsaro.presentation.notice.participation;

public interface ParticipationListFragmentInjector {
    void injectParticipationListFragment(ParticipationListFragment fragment);
}

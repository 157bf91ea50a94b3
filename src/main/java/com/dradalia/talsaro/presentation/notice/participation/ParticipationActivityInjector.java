/*
 * Lets a component inject dependencies into a ParticipationActivity.
 */
package com.dradalia.talsaro.presentation.notice.participation;

public interface ParticipationActivityInjector {
    void injectParticipationActivity(ParticipationActivity activity);
}

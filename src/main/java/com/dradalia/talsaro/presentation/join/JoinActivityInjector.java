package com.dradalia.talsaro.presentation.join;

/**
 * An injector for {@link JoinActivity} injection.
 */
public interface JoinActivityInjector {
    /**
     * Implemented by the component so that fields are injected into the join activity.
     */
    void injectJoinActivity(JoinActivity activity);
}

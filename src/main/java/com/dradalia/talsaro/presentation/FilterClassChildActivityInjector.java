/*
 * Declares how a component injects a FilterClassChildActivity's dependencies, through one method.
 */
package com.dradalia.talsaro.presentation;

public interface FilterClassChildActivityInjector {
    void injectFilterClassChildActivity(FilterClassChildActivity filterClassChildActivity);
}

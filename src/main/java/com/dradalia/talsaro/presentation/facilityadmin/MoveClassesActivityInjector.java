/*
 * Declares the hook that injects a MoveClassesActivity's dependency fields.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface MoveClassesActivityInjector {
    void injectMoveClassesActivity(MoveClassesActivity moveClassesActivity);
}

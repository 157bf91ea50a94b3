/*
 * Back-navigation callback for Compose screens, with behaviour picked by kind. Kinds 0 and 1
 * behave the same: they read a NavBackStackEntry from the State and call navigateUp only while
 * that entry's lifecycle is RESUMED. Kind 2, set by the two-argument constructor, reads a
 * TopAppBarStateModel from the State and prefers that model's own navigate-click handler, using
 * navigateUp only when no handler is set.
 */
package com.dradalia.talsaro.presentation.community.navigation;

import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

public final class NavigateUpAction implements Function0<Unit> {
    public final int kind;
    /**
     * Holds a NavBackStackEntry for kinds 0 and 1 and a TopAppBarStateModel for any other kind;
     * the casts in invoke throw ClassCastException on a mismatch.
     */
    public final State state;
    public final NavController navController;

    public NavigateUpAction(State state, NavController navController, int i) {
        this.kind = i;
        this.state = state;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                NavBackStackEntry backStackEntry = (NavBackStackEntry) this.state.getValue();
                androidx.lifecycle.Lifecycle lifecycle;
                Lifecycle.State currentState;
                // A null entry or a null lifecycle leaves currentState null, which is not RESUMED,
                // so the call then does nothing.
                if (backStackEntry != null && (lifecycle = backStackEntry.getLifecycle()) != null) {
                    currentState = lifecycle.getCurrentState();
                } else {
                    currentState = null;
                }
                // Only a RESUMED entry, the one currently shown and interactive, triggers
                // navigation; any other state, such as STARTED during a transition, returns
                // without acting.
                if (currentState != Lifecycle.State.RESUMED) {
                    return Unit.INSTANCE;
                }
                this.navController.navigateUp();
                return Unit.INSTANCE;
            }
            case 1: {
                NavBackStackEntry backStackEntry = (NavBackStackEntry) this.state.getValue();
                androidx.lifecycle.Lifecycle lifecycle;
                Lifecycle.State currentState;
                if (backStackEntry != null && (lifecycle = backStackEntry.getLifecycle()) != null) {
                    currentState = lifecycle.getCurrentState();
                } else {
                    currentState = null;
                }
                if (currentState != Lifecycle.State.RESUMED) {
                    return Unit.INSTANCE;
                }
                this.navController.navigateUp();
                return Unit.INSTANCE;
            }
            default: {
                // The model is read when the click happens, not at construction, so a handler set
                // on the State later still takes effect.
                Function0<Unit> onNavigateClick = ((ui.topappbar.TopAppBarStateModel) this.state.getValue()).getOnNavigateClick();
                if (onNavigateClick != null) {
                    onNavigateClick.invoke();
                } else {
                    this.navController.navigateUp();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 2, the app-bar path; its argument order is NavController then State, the reverse
     * of the three-argument constructor.
     */
    public NavigateUpAction(NavController navController, State state) {
        this.kind = 2;
        this.navController = navController;
        this.state = state;
    }
}

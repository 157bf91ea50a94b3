/*
 * Listens to a Boolean flow and, for each true value, asks the fragment's main view model whether
 * the tutorial dialog should show, then shows it. A false value changes nothing.
 */
package com.dradalia.talsaro.fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Shows the main menu tutorial when a true value arrives and the view model asks for it
public final class MainHomeTutorialCollector implements FlowCollector {

    public final MainHomeFragment mainHomeFragment;

    public MainHomeTutorialCollector(final MainHomeFragment mainHomeFragment) {
        this.mainHomeFragment = mainHomeFragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Unboxes the emitted value, so a null item would throw NullPointerException.
        return emit(((Boolean) value).booleanValue(), continuation);
    }

    public final Object emit(boolean isGuide, Continuation<? super Unit> continuation) {
        // Both conditions must hold. A true value while the view model says no is dropped, and it
        // is not retried later.
        if (isGuide) {
            if (mainHomeFragment.getMainViewModel().isShowTutorialDialog()) {
                mainHomeFragment.showMainMenuTutorial();
            }
        }

        // Returns at once without suspending, so the upstream flow continues immediately.
        return Unit.INSTANCE;
    }

}

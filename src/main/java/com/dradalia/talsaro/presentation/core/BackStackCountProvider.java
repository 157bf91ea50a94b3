/*
 * Callback whose result depends on kind. Kind 0 gives a formatted back-stack count for the parent
 * fragment manager, and kind 1 gives one for the activity's support fragment manager. Any other
 * kind gives a new back-press callback bound to the fragment.
 */
package com.dradalia.talsaro.presentation.core;

import text.StringFormatter;

import kotlin.jvm.functions.Function0;

public final class BackStackCountProvider implements Function0 {
    public final int kind;
    public final BaseFragmentB fragment;

    public BackStackCountProvider(BaseFragmentB fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return StringFormatter.formatCount(fragment.getParentFragmentManager().getBackStackEntryCount(), "parentFragmentManager.backStackEntryCount : ");
            case 1:
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached to an activity.
                    return StringFormatter.formatCount(fragment.requireActivity().getSupportFragmentManager().getBackStackEntryCount(), "supportFragmentManager.backStackEntryCount : ");
            default:
                return new FragmentBackPressCallback(fragment);
        }
    }
}

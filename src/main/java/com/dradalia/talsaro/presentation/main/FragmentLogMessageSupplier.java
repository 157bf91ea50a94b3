/*
 * Builds a log line about a fragment only when invoked, choosing its wording by the case index
 * fixed at construction.
 */
package com.dradalia.talsaro.presentation.main;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentLogMessageSupplier implements Function0 {
    public final int $childFragmentManager;
    public final Fragment Fragment;

    public FragmentLogMessageSupplier(final Fragment Fragment, final int childFragmentManager) {
        this.$childFragmentManager = childFragmentManager;
        this.Fragment = Fragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 gives the setFragment text, 1 the child fragment manager text, and any other
        // value, such as 2 or -1, the removal text.
        switch (this.$childFragmentManager) {
            case 0:
                return "setFragment " + this.Fragment;
            case 1:
                return "childFragmentManager Fragment instance " + this.Fragment;
            default:
                return "Remove Undefined Fragment instance " + this.Fragment;
        }
    }
}

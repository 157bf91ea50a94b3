package com.dradalia.talsaro.rollbook.simpleAttendance.parent;

/**
 * Injects fields for a {@link SimpleAttdParentFragment} instance.
 */
public interface SimpleAttdParentFragmentInjector {
    /**
     * Called once per fragment instance, on its first attach.
     */
    void injectSimpleAttdParentFragment(SimpleAttdParentFragment fragment);
}

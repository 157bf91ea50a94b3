/*
 * Supplies one static provider that always returns true.
 */
package com.dradalia.talsaro.presentation.community.tutorial;

public abstract class TutorialModule {
    public static boolean provide() {
        return true;
    }
}

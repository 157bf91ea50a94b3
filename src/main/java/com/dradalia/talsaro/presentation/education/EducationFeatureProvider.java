/*
 * Exposes a static provide() that returns true unconditionally and keeps no state.
 */
package com.dradalia.talsaro.presentation.education;

public abstract class EducationFeatureProvider {
    public static boolean provide() {
        return true;
    }
}

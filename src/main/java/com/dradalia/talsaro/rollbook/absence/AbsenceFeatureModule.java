/*
 * Holds a static provide method that always returns true.
 */
package com.dradalia.talsaro.rollbook.absence;

public abstract class AbsenceFeatureModule {

    public static boolean provide() {
        return true;
    }
}

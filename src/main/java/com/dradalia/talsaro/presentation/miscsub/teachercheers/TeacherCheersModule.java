/*
 * Holds a static provide method that always returns true.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers;

public abstract class TeacherCheersModule {
    public static boolean provide() {
        return true;
    }
}

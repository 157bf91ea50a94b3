/*
 * Holds a single constant, $stable, fixed at 0; the class has no other members.
 */
package com.dradalia.talsaro.presentation.core;

public abstract class StableConstants {
    public static final int $stable = 0;
}

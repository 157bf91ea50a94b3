/*
 * Singleton StableConstants state with no fields of its own; INSTANCE is created once in the
 * static initializer.
 */
package com.dradalia.talsaro.presentation.join;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class JoinStateObject extends StableConstants {
    public static final JoinStateObject INSTANCE;
    public static final int $stable = 0;


    public JoinStateObject() {
    }

    static {
        JoinStateObject joinStateObject;
        // Runs once when the class loads, so every reader of INSTANCE gets the same object.
        INSTANCE = joinStateObject = new JoinStateObject();
    }
}

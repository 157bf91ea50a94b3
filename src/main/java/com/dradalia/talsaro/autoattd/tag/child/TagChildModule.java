/*
 * Holds one static method that returns true on every call and uses no state.
 */
package com.dradalia.talsaro.autoattd.tag.child;

public abstract class TagChildModule {
    public static boolean provide() {
        return true;
    }
}

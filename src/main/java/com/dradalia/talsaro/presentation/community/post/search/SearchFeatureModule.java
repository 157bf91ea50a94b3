/*
 * Supplies a constant true through provide(), with no state or inputs.
 */
package com.dradalia.talsaro.presentation.community.post.search;

public abstract class SearchFeatureModule {
    public static boolean provide() {
        return true;
    }
}

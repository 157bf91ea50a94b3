/*
 * Supplies a constant true from provide, with no state or configuration behind it.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

public abstract class PostDetailFeatureFlags {
    public static boolean provide() {
        return true;
    }
}

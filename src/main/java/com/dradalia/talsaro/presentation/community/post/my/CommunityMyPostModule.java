/*
 * Exposes one static provide method that always returns true.
 */
package com.dradalia.talsaro.presentation.community.post.my;

public abstract class CommunityMyPostModule {
    public static boolean provide() {
        return true;
    }
}

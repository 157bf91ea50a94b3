/*
 * Holds a single static provide method that unconditionally returns true.
 */
package com.dradalia.talsaro.presentation.community.post.modify;

public abstract class CommunityModifyModule {
    public static boolean provide() {
        return true;
    }
}

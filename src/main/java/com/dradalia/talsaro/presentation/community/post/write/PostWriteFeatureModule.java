/*
 * Exposes one static check that holds no state and returns true on every call.
 */
package com.dradalia.talsaro.presentation.community.post.write;

public abstract class PostWriteFeatureModule {
    public static boolean provide() {
        return true;
    }
}

package com.dradalia.talsaro.util;

/**
 * Holds the default body for AttachedFileListener's after-pick hook.
 */
public abstract class AttachedFileCallbacks {
    // Default implementation: nothing to do after a file is picked.
    public static void processAfterPickAttachedFile(AttachedFileListener listener) {
    }
}

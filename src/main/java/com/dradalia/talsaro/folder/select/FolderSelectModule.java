/*
 * Holds a static provide() that takes no input and always returns true.
 */
package com.dradalia.talsaro.folder.select;

public abstract class FolderSelectModule {
    public static boolean provide() {
        return true;
    }
}

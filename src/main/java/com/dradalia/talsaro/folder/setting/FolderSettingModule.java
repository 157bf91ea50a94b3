/*
 * Holds a static provide() that needs no arguments and always returns true.
 */
package com.dradalia.talsaro.folder.setting;

public abstract class FolderSettingModule {
    public static boolean provide() {
        return true;
    }
}

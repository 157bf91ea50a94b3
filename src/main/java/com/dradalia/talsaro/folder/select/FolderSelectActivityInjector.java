/*
 * Injection contract that the activity's generated component is cast to before it injects a
 * FolderSelectActivity.
 */
package com.dradalia.talsaro.folder.select;

public interface FolderSelectActivityInjector {
    void injectFolderSelectActivity(FolderSelectActivity folderSelectActivity);
}

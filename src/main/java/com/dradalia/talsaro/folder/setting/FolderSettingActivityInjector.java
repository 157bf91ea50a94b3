/*
 * Injection contract that the generated component is cast to before it injects a
 * FolderSettingActivity.
 */
package com.dradalia.talsaro.folder.setting;

public interface FolderSettingActivityInjector {
    void injectFolderSettingActivity(FolderSettingActivity folderSettingActivity);
}

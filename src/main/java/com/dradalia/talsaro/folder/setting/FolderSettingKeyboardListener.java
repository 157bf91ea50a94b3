/*
 * Forwards soft-keyboard visibility changes to the activity: a show calls
 * controlSoftKeyboard(true) and a hide calls controlSoftKeyboard(false).
 */
package com.dradalia.talsaro.folder.setting;

import keyboard.OnKeyboardVisibilityListener;

public final class FolderSettingKeyboardListener implements OnKeyboardVisibilityListener {
    public final FolderSettingActivity activity;

    public FolderSettingKeyboardListener(FolderSettingActivity folderSettingActivity) {
        this.activity = folderSettingActivity;
    }

    @Override
    public void keyboardHide() {
        this.activity.controlSoftKeyboard(false);
    }

    @Override
    public void keyboardShow() {
        this.activity.controlSoftKeyboard(true);
    }
}

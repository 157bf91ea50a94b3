/*
 * Performs one-time member injection of a FolderSettingActivity when its context becomes
 * available. FolderSettingBaseActivity adds this listener in its constructor, handing it the
 * activity it must inject.
 */
package com.dradalia.talsaro.folder.setting;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.Casts;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

public final class FolderSettingActivityContextListener implements OnContextAvailableListener {
    public final FolderSettingActivity activity;

    public FolderSettingActivityContextListener(FolderSettingActivity folderSettingActivity) {
        this.activity = folderSettingActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        FolderSettingBaseActivity folderSettingBaseActivity = this.activity;
        if (folderSettingBaseActivity.injected) {
            return;
        }
        // Marking the activity injected before the call makes any repeated context callback return
        // early.
        folderSettingBaseActivity.injected = true;
        ((ActivityInjectorImpl) ((FolderSettingActivityInjector) folderSettingBaseActivity.generatedComponent())).injectFolderSettingActivity((FolderSettingActivity) Casts.unsafeCast(this.activity));
    }
}

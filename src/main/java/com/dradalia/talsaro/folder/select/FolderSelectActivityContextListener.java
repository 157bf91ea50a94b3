/*
 * Performs one-time member injection of a FolderSelectActivity when its context becomes available.
 * FolderSelectBaseActivity registers this listener in its constructor, so each activity instance
 * has its own listener.
 */
package com.dradalia.talsaro.folder.select;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.Casts;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

public final class FolderSelectActivityContextListener implements OnContextAvailableListener {
    public final FolderSelectActivity activity;

    public FolderSelectActivityContextListener(FolderSelectActivity folderSelectActivity) {
        this.activity = folderSelectActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        FolderSelectBaseActivity folderSelectBaseActivity = this.activity;
        if (folderSelectBaseActivity.injected) {
            return;
        }
        // The flag is set before injecting, so a later context callback on the same activity
        // returns early instead of injecting a second time.
        folderSelectBaseActivity.injected = true;
        ((ActivityInjectorImpl) ((FolderSelectActivityInjector) folderSelectBaseActivity.generatedComponent())).injectFolderSelectActivity((FolderSelectActivity) Casts.unsafeCast(this.activity));
    }
}

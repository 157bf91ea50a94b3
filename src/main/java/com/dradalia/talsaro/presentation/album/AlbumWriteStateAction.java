/*
 * Each instance binds the write activity to one case index. invoke either reports counts from the
 * file list adapter or flags the options menu for rebuilding.
 */
package com.dradalia.talsaro.presentation.album;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dradalia.talsaro.adapter.FileListAdapter2;

// Function0 that reads or updates AlbumWriteActivity state, chosen by caseIndex.
public final class AlbumWriteStateAction implements Function0 {
    public final int caseIndex;
    public final AlbumWriteActivity activity;

    public AlbumWriteStateAction(final AlbumWriteActivity activity, final int i) {
        this.caseIndex = i;
        this.activity = activity;

    }


    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                FileListAdapter2 adapter = this.activity.fileListAdapter;
                // A null adapter counts as 0 items, so callers get a number even before the
                // adapter is created.
                return adapter != null ? adapter.getItemCount() : 0;
            }
            case 1: {
                FileListAdapter2 adapter = this.activity.fileListAdapter;
                Collection videos;
                int size;
                // Returns 0 when the adapter or its video collection is null; an adapter holding 3
                // videos returns 3.
                if (adapter != null && (videos = adapter.getVideos()) != null) {
                    size = videos.size();
                } else {
                    size = 0;
                }
                return size;
            }
            default: {
                AlbumWriteActivity activity = this.activity;
                // Any index other than 0 and 1 lands here. The flag is set before
                // invalidateOptionsMenu, so it is already true when the menu is rebuilt.
                activity.optionsMenuChanged = true;
                activity.invalidateOptionsMenu();
                return Unit.INSTANCE;
            }
        }
    }
}

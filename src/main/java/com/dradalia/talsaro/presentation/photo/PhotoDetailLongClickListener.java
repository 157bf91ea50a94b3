/*
 * Forwards a long press on a photo view to the activity's view model. It returns true, which tells
 * Android the event was consumed so no click follows.
 */
package com.dradalia.talsaro.presentation.photo;

import android.view.View;

public final class PhotoDetailLongClickListener implements View.OnLongClickListener {
    public final PhotoDetailActivity activity;

    public PhotoDetailLongClickListener(PhotoDetailActivity photoDetailActivity) {
        this.activity = photoDetailActivity;
    }

    @Override
    public final boolean onLongClick(View v) {
        this.activity.getViewModel().onLongClickPhoto();
        return true;
    }
}

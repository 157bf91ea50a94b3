/*
 * Handles page changes in the photo editor's ViewPager. It logs scroll state and scrolling at
 * verbose level. On selection it updates the activity's current index, the counter label and the
 * location button.
 */
package com.dradalia.talsaro.presentation.photoeditor;

import app.databinding.ActivityPhotoEditorBinding;

import androidx.viewpager.widget.ViewPager;

import com.dradalia.talsaro.presentation.education.LogMessageSupplier;
import com.dradalia.talsaro.presentation.mediaselect.MediaSelectValueSupplier;

import logging.LazyLogFacade;

public final class PhotoEditorPageListener implements ViewPager.OnPageChangeListener {
    public final PhotoEditorActivity activity;
    public final ActivityPhotoEditorBinding binding;

    public PhotoEditorPageListener(ActivityPhotoEditorBinding activityPhotoEditorBinding, PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
        this.binding = activityPhotoEditorBinding;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        LazyLogFacade.verbose(this.activity.getTAG(), new LogMessageSupplier(state, 6));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LazyLogFacade.verbose(this.activity.getTAG(), new MediaSelectValueSupplier(8));
    }

    @Override
    public void onPageSelected(int position) {
        PhotoEditorActivity photoEditorActivity = this.activity;
        // Added sticker layouts are removed on every selection, even when the position equals the
        // current index.
        photoEditorActivity.removeAddedStickerLayouts();
        LazyLogFacade.verbose(photoEditorActivity.getTAG(), new MediaSelectValueSupplier(9));
        // The guard skips the updates when the pager reports the page that is already current.
        if (photoEditorActivity.getCurrentIndex() != position) {
            photoEditorActivity.setCurrentIndex(position);
            // The label counts from one: index 2 of 5 photos shows "3 / 5".
            this.binding.lblSelectedCount.setText((photoEditorActivity.getCurrentIndex() + 1) + " / " + photoEditorActivity.getPhotoCount());
            photoEditorActivity.updateLocationButton(position);
        }
    }
}

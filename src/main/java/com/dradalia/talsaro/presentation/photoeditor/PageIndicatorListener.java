/*
 * Keeps four page indicator dots in the photo editor's binding in step with the ViewPager's
 * selected page. On each selection exactly one of pageIndicatorPg1 to pageIndicatorPg4 gets the
 * white drawable and the other three get the black one. Scroll offset and scroll state are
 * ignored, so the dots change only when a page is selected.
 */
package com.dradalia.talsaro.presentation.photoeditor;

import app.databinding.ActivityPhotoEditorBinding;

import androidx.viewpager.widget.ViewPager;

import com.dradalia.talsaro.DrawableResourceIds;

public final class PageIndicatorListener implements ViewPager.OnPageChangeListener {
    public final ActivityPhotoEditorBinding pageIndicators;

    public PageIndicatorListener(ActivityPhotoEditorBinding activityPhotoEditorBinding) {
        this.pageIndicators = activityPhotoEditorBinding;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int d, float f, int i) {
    }

    @Override
    public void onPageSelected(int position) {
        ActivityPhotoEditorBinding activityPhotoEditorBinding;
        // The dots run one ahead of the zero-based position: position 1 makes the second dot
        // white.
        if (position == 1) {
            activityPhotoEditorBinding = this.pageIndicators;
            activityPhotoEditorBinding.pageIndicatorPg1.setBackgroundResource(DrawableResourceIds.sticker_page_indi_black);
            activityPhotoEditorBinding.pageIndicatorPg2.setBackgroundResource(DrawableResourceIds.sticker_page_indi_white);
            activityPhotoEditorBinding.pageIndicatorPg3.setBackgroundResource(DrawableResourceIds.sticker_page_indi_black);
            activityPhotoEditorBinding.pageIndicatorPg4.setBackgroundResource(DrawableResourceIds.sticker_page_indi_black);
        } else if (position != 2) {
            if (position != 3) {
                // Default case: position 0, or any unexpected position such as 5, makes the first
                // dot white.
                activityPhotoEditorBinding = this.pageIndicators;
                activityPhotoEditorBinding.pageIndicatorPg1.setBackgroundResource(DrawableResourceIds.sticker_page_indi_white);
                activityPhotoEditorBinding.pageIndicatorPg2.setBackgroundResource(DrawableResourceIds.sticker_page_indi_black);
                activityPhotoEditorBinding.pageIndicatorPg3.setBackgroundResource(DrawableResourceIds.sticker_page_indi_black);
                activityPhotoEditorBinding.pageIndicatorPg4.setBackgroundResource(DrawableResourceIds.sticker_page_indi_black);
            } else {
                // Position 3 makes the fourth dot white.
                activityPhotoEditorBinding = this.pageIndicators;
                activityPhotoEditorBinding.pageIndicatorPg1.setBackgroundResource(DrawableResourceIds.sticker_page_indi_black);
                activityPhotoEditorBinding.pageIndicatorPg2.setBackgroundResource(DrawableResourceIds.sticker_page_indi_black);
                activityPhotoEditorBinding.pageIndicatorPg3.setBackgroundResource(DrawableResourceIds.sticker_page_indi_black);
                activityPhotoEditorBinding.pageIndicatorPg4.setBackgroundResource(DrawableResourceIds.sticker_page_indi_white);
            }
        } else {
            // Position 2 makes the third dot white.
            activityPhotoEditorBinding = this.pageIndicators;
            activityPhotoEditorBinding.pageIndicatorPg1.setBackgroundResource(DrawableResourceIds.sticker_page_indi_black);
            activityPhotoEditorBinding.pageIndicatorPg2.setBackgroundResource(DrawableResourceIds.sticker_page_indi_black);
            activityPhotoEditorBinding.pageIndicatorPg3.setBackgroundResource(DrawableResourceIds.sticker_page_indi_white);
            activityPhotoEditorBinding.pageIndicatorPg4.setBackgroundResource(DrawableResourceIds.sticker_page_indi_black);
        }
    }
}

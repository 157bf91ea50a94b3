/*
 * Opens and closes the photo editor's menus and prepares the single-photo edit view for the
 * rotate, sticker and filter modes, chosen by the action code. Entering a mode hides the toolbar,
 * the photo pager and its indicator, and shows that mode's menu. While originalBitmap is null it
 * also decodes the current photo at screen width into photoImgForSimpleEdit. Codes 2 and 3 restore
 * the pager and set originalBitmap and filteredBitmap to null, so the next mode entry decodes
 * again. Filter mode additionally renders five small filter previews asynchronously. The sticker
 * pager can be toggled, sliding when FEATURE_ANIMATE_MENUBAR is on, and is brought to the front of
 * its parent.
 */
package com.dradalia.talsaro.presentation.photoeditor

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.talsaro.data.repository.MemberInfoHolder
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.photoeditor.PhotoEditorActivity.EDIT_ACTION_TYPE
import com.dradalia.talsaro.presentation.photoeditor.PhotoEditorActivity.E_EditMenuType
import app.databinding.ActivityPhotoEditorBinding
import util.ImageUtil
import util.ScreenUtils

/**
 * action selects the branch; the secondary constructor always builds a code 3 listener.
 */
class PhotoEditorMenuClickListener(val activity: PhotoEditorActivity, val binding: ActivityPhotoEditorBinding, val action: Int): View.OnClickListener {


    constructor(binding: ActivityPhotoEditorBinding, activity: PhotoEditorActivity): this(activity, binding, 3)
    override fun onClick(v: View) {
        when(action) {

            // Code 0 refreshes canvas size and letterbox, then toggles the sticker pager; each
            // direction plays a 400 ms slide when FEATURE_ANIMATE_MENUBAR is on, and opening also
            // hides the bottom bar.
            0 -> {
                activity.updateCanvasSize()
                activity.updateLetterboxViews()

                if (binding.stickerMenuPager.visibility == View.VISIBLE) {
                    if (AnimHelper.FEATURE_ANIMATE_MENUBAR) {
                        val slideUp: Animation = AnimationUtils.loadAnimation(activity.baseContext, AnimResourceIds.slide_out_to_bottom)
                        slideUp.setDuration(400)
                        binding.stickerMenuPager.startAnimation(slideUp)
                    }
                    binding.stickerMenuPager.visibility = View.INVISIBLE
                } else {

                    if (AnimHelper.FEATURE_ANIMATE_MENUBAR) {
                        val slideUp: Animation = AnimationUtils.loadAnimation(activity.baseContext, AnimResourceIds.slide_in_from_bottom_2)
                        slideUp.setDuration(400)
                        binding.stickerMenuPager.startAnimation(slideUp)
                    }
                    binding.stickerMenuPager.setVisibility(View.VISIBLE)

                    activity.hideBottomBar()

                }

                // bringToFront runs in both directions so the pager draws above its siblings.
                binding.stickerMenuPager.bringToFront()

            }
            1 -> {
                val report = "sticker|mb_1:" + MemberInfoHolder.whoAmI()
                activity.reportGaEvent("photoEditor", "click", report, 0L)
                // EDIT_BLEND is the value that code 7 of PhotoEditorClickListener commits as
                // MENU_STICKER.
                activity.editAction = EDIT_ACTION_TYPE.EDIT_BLEND
                activity.hideToolBar()
                activity.showMenu(E_EditMenuType.MENU_STICKER)
                binding.btnAddLocation.visibility = View.INVISIBLE

                // Large를 생성하도록 한다.
                if (activity.originalBitmap === null) {
                    // Only an index below photoCount is decoded; otherwise the edit view is
                    // cleared.
                    if (activity.currentIndex < activity.photoCount) {
                        // The pager page tagged with currentIndex carries a toggleOrigImage tag: 0
                        // picks the edited file from editedPaths, any other value picks the
                        // original path stored in fileInfos; both lookups must be non-null.
                        val originalImagePath = if ((binding.multiPhotoPager.findViewWithTag<ImageView>(activity.currentIndex).getTag(ViewIds.toggleOrigImage) as Int) == 0)
                            activity.editedPaths[activity.currentIndex]!! else (activity.fileInfos[activity.currentIndex] as Bundle)
                                .getString("path")!!

                        // Because decoding happens only while originalBitmap is null, re-entering
                        // a mode reuses this bitmap until code 2 or 3 clears it.
                        activity.originalBitmap = ImageUtil.decodeMaxWidth(originalImagePath, ScreenUtils.screenWidth, true)
                        binding.photoImgForSimpleEdit.setImageBitmap(activity.originalBitmap)
                    } else {
                        binding.photoImgForSimpleEdit.setImageBitmap(null)
                    }
                }
                // The pager and its indicator are hidden so the single-photo edit view shows
                // alone.
                binding.multiPhotoPager.visibility = View.INVISIBLE
                binding.pagePhotoIndicatorGrp.visibility = View.INVISIBLE
                activity.updateCanvasSize()
                activity.updateLetterboxViews()

                // The sticker pager toggles as in code 0, but opening it here leaves the bottom
                // bar alone.
                if (binding.stickerMenuPager.visibility == View.VISIBLE) {
                    if (AnimHelper.FEATURE_ANIMATE_MENUBAR) {
                        val slideUp: Animation = AnimationUtils.loadAnimation(activity.baseContext, AnimResourceIds.slide_out_to_bottom)
                        slideUp.setDuration(400)
                        binding.stickerMenuPager.startAnimation(slideUp)
                    }
                    binding.stickerMenuPager.visibility = View.INVISIBLE
                } else {
                    if (AnimHelper.FEATURE_ANIMATE_MENUBAR) {
                        val slideUp: Animation = AnimationUtils.loadAnimation(activity.baseContext, AnimResourceIds.slide_in_from_bottom_2)
                        slideUp.setDuration(400)
                        binding.stickerMenuPager.startAnimation(slideUp)
                    }
                    binding.stickerMenuPager.visibility = View.VISIBLE
                }

                binding.stickerMenuPager.bringToFront()
            }
            5 -> {

                val report = "rotate|mb_1:" + MemberInfoHolder.whoAmI()
                activity.reportGaEvent("photoEditor", "click", report, 0L)
                activity.hideToolBar()
                activity.showMenu(E_EditMenuType.MENU_ROTATE)
                binding.multiPhotoPager.visibility = View.INVISIBLE
                binding.pagePhotoIndicatorGrp.visibility = View.INVISIBLE

                // Unlike sticker mode, an index at or beyond photoCount leaves
                // photoImgForSimpleEdit as it was.
                if (activity.originalBitmap === null) {
                    // Large를 생성하도록 한다.
                    if (activity.currentIndex < activity.photoCount) {
                        val originalImagePath = if ((binding.multiPhotoPager.findViewWithTag<ImageView>(activity.currentIndex).getTag(ViewIds.toggleOrigImage) as Int) == 0)
                            activity.editedPaths[activity.currentIndex]!! else (activity.fileInfos[activity.currentIndex] as Bundle)
                                .getString("path")!!

                        activity.originalBitmap = ImageUtil.decodeMaxWidth(originalImagePath, ScreenUtils.screenWidth, true)
                        binding.photoImgForSimpleEdit.setImageBitmap(activity.originalBitmap)
                    }
                }
            }
            2 -> {
                // 메인 사진 표시 뷰를 보여준다.

                activity.showToolBar()
                // Code 2 closes the filter menu without calling applyEditing, shows the pager
                // again and clears the cached bitmaps.
                activity.hideMenu(E_EditMenuType.MENU_FILTER)
                binding.multiPhotoPager.visibility = View.VISIBLE
                binding.pagePhotoIndicatorGrp.visibility = View.VISIBLE
                if (activity.originalBitmap !== null) {
                    activity.originalBitmap = null
                    activity.filteredBitmap = null
                }
            }
            3 -> {


                // A hidden pager means an edit mode is open, so every menu is closed, edit state
                // reset, bitmaps cleared, sticker layouts removed and the location button
                // restored; with the pager showing, the code instead marks EDIT_CANCEL and hands
                // off to useEditedImage.
                if (binding.multiPhotoPager.visibility == View.INVISIBLE) {
                    activity.showToolBar()
                    activity.hideMenu(E_EditMenuType.MENU_ROTATE)
                    activity.hideMenu(E_EditMenuType.MENU_FILTER)
                    activity.hideMenu(E_EditMenuType.MENU_STICKER)
                    activity.hideBottomBar()
                    activity.resetEditState()
                    binding.multiPhotoPager.visibility = View.VISIBLE
                    binding.pagePhotoIndicatorGrp.visibility = View.VISIBLE
                    if (activity.originalBitmap !== null) {
                        activity.originalBitmap = null
                        activity.filteredBitmap = null
                    }

                    // refresh the sticker layout.
                    activity.removeAddedStickerLayouts()
                    binding.btnAddLocation.visibility = View.VISIBLE
                } else {
                    activity.editAction = EDIT_ACTION_TYPE.EDIT_CANCEL
                    activity.useEditedImage()
                }
            }
            4 -> {
                if (AnimHelper.FEATURE_ANIMATE_MENUBAR) {
                    val slideUp: Animation = AnimationUtils.loadAnimation(activity.baseContext, AnimResourceIds.slide_out_to_bottom)
                    // Code 4 slides the pager out over 800 ms, twice the toggle duration, and sets
                    // it GONE so it frees its layout space, then shows the sticker bottom bar and
                    // menu.
                    slideUp.setDuration(800)
                    binding.stickerMenuPager.startAnimation(slideUp)
                }
                binding.stickerMenuPager.visibility = View.GONE
                activity.showBottomBar(E_EditMenuType.MENU_STICKER)
                activity.showMenu(E_EditMenuType.MENU_STICKER)
            }
            else -> {
                val report = "filter|mb_1:" + MemberInfoHolder.whoAmI()
                activity.reportGaEvent("photoEditor", "click", report, 0L)
                // Filter mode handles every code not matched by the branches above.
                activity.editAction = EDIT_ACTION_TYPE.EDIT_FILTER
                activity.hideToolBar()
                activity.showMenu(E_EditMenuType.MENU_FILTER)
                binding.multiPhotoPager.visibility = View.INVISIBLE
                binding.pagePhotoIndicatorGrp.visibility = View.INVISIBLE

                // Large를 생성하도록 한다.
                if (activity.originalBitmap === null) {
                    if (activity.currentIndex < activity.photoCount) {
                        val originalImagePath: String = if ((binding.multiPhotoPager.findViewWithTag<ImageView>(activity.currentIndex).getTag(ViewIds.toggleOrigImage) as Int) == 0)
                            activity.editedPaths[activity.currentIndex]!! else (activity.fileInfos[activity.currentIndex] as Bundle)
                                .getString("path")!!

                        activity.originalBitmap = ImageUtil.decodeMaxWidth(originalImagePath, ScreenUtils.screenWidth, true)
                        binding.photoImgForSimpleEdit.setImageBitmap(activity.originalBitmap)

                        // small을 생성하도록 한다.
                        val smallBm = ImageUtil.decodeMaxWidth(originalImagePath, 300, true)
                        // If the small decode returns null no preview is updated; previews are
                        // built only by the same pass that fills originalBitmap.
                        if (smallBm != null) {

                            activity.binding.btnFilterOrig.setImageBitmap(activity.originalBitmap)

                            // Button order matches filter codes 2 to 6 in
                            // PhotoEditorClickListener, and the last argument is true for all
                            // five.
                            activity.applyFilterAsync(smallBm, activity.binding.btnFilter1, KNFilters.FilterType.FILTER_BLACK_WHITE, true)


                            activity.applyFilterAsync(smallBm, activity.binding.btnFilter2, KNFilters.FilterType.FILTER_SEPIA, true)


                            activity.applyFilterAsync(smallBm, activity.binding.btnFilter3, KNFilters.FilterType.FILTER_SNOW, true)


                            activity.applyFilterAsync(smallBm, activity.binding.btnFilter4, KNFilters.FilterType.FILTER_VIVID, true)


                            activity.applyFilterAsync(smallBm, activity.binding.btnFilter5, KNFilters.FilterType.FILTER_OLD_PHOTO, true)

                        }
                    }
                }
            }
        }
    }
}

/*
 * Handles clicks in the photo editor by the integer action code fixed at construction, turning
 * each code into calls on the owning PhotoEditorActivity. The codes cover filter selection,
 * confirming the open edit mode, rotating, undo, sticker deletion and opening a map location
 * picker. The listener keeps no state of its own: it reads and writes activity fields such as
 * editAction, editActions, lastAction and selectedStickerView. Because of that, the activity's
 * undo stack and current mode must already be set when these codes fire. Undo pops the newest
 * recorded action and reverses it according to its type.
 */
package com.dradalia.talsaro.presentation.photoeditor

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.maps.model.LatLng
import com.talsaro.data.repository.MemberInfoHolder
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.MyMapActivity
import com.dradalia.talsaro.presentation.photoeditor.PhotoEditorActivity.EDIT_ACTION_TYPE
import com.dradalia.talsaro.presentation.photoeditor.PhotoEditorActivity.E_EditMenuType
import logging.LazyLogFacade
import util.FileUtils

/**
 * One instance is created per button, each with its own code; any code outside 0 to 11 falls
 * through to the location picker.
 */
class PhotoEditorClickListener(val activity: PhotoEditorActivity, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Multi-photo results are committed only while the pager is showing, which the
                // menu listener keeps true outside single-photo edit modes.
                if (activity.binding.multiPhotoPager.visibility == View.VISIBLE) {
                    activity.useEditedMultipleImages()
                }
            }
            // Codes 1 to 6 map one-to-one onto filter types, in the same order as the previews the
            // menu listener builds on btnFilter1 to btnFilter5 after the unfiltered button.
            1 -> activity.selectFilter(v, KNFilters.FilterType.FILTER_NONE)
            2 -> activity.selectFilter(v, KNFilters.FilterType.FILTER_BLACK_WHITE)
            3 -> activity.selectFilter(v, KNFilters.FilterType.FILTER_SEPIA)
            4 -> activity.selectFilter(v, KNFilters.FilterType.FILTER_SNOW)
            5 -> activity.selectFilter(v, KNFilters.FilterType.FILTER_VIVID)
            6 -> activity.selectFilter(v, KNFilters.FilterType.FILTER_OLD_PHOTO)
            // Confirms the mode held in editAction: each branch commits the matching menu, then
            // restores the toolbar, closes that menu and hides the bottom bar; any other
            // editAction does nothing here, and filters are committed through code 11.
            7 -> {
                when (activity.editAction) {
                    EDIT_ACTION_TYPE.EDIT_ROTATE -> {
                        activity.applyEditing(E_EditMenuType.MENU_ROTATE)
                        activity.showToolBar()
                        activity.hideMenu(E_EditMenuType.MENU_ROTATE)
                        activity.hideBottomBar()

                    }
                    // EDIT_BLEND is the mode set when the sticker menu opens, so it commits
                    // MENU_STICKER.
                    EDIT_ACTION_TYPE.EDIT_BLEND -> {
                        activity.applyEditing(E_EditMenuType.MENU_STICKER)
                        activity.showToolBar()
                        activity.hideMenu(E_EditMenuType.MENU_STICKER)
                        activity.hideBottomBar()
                    }
                    EDIT_ACTION_TYPE.EDIT_FACETAG -> {
                        activity.applyEditing(E_EditMenuType.MENU_FACETAG)
                        activity.showToolBar()
                        activity.hideMenu(E_EditMenuType.MENU_FACETAG)
                        activity.hideBottomBar()
                    }
                    else -> {}
                }
            }
            8 -> {
                // An open sticker pager is closed before rotating; INVISIBLE keeps its layout
                // space.
                if (activity.binding.stickerMenuPager.visibility == View.VISIBLE) {
                    activity.binding.stickerMenuPager.visibility = View.INVISIBLE
                }
                // Each press turns the image -90 degrees; an undone EDIT_ROTATE turns +90, the
                // opposite direction.
                activity.rotateImage(-90f)

            }
            9 -> {
                // With an empty stack undo only hides its button; otherwise the newest action is
                // popped into lastAction, and the button hides once the stack drains.
                if (activity.editActions.isEmpty()) {
                    activity.binding.btnUndo.visibility = View.GONE
                } else {

                    activity.lastAction = activity.editActions.last()

                    activity.editActions.removeLast()

                    if (activity.editActions.isEmpty()) {
                        activity.binding.btnUndo.visibility = View.GONE
                    }
                    when (activity.lastAction?.actionType) {
                        EDIT_ACTION_TYPE.EDIT_ROTATE -> activity.rotateImage(90f)
                        EDIT_ACTION_TYPE.EDIT_STICKER_MOVE -> {
                            activity.selectedStickerView = activity.lastAction?.selectedStickerImgView_action
                            // Move undo restores the stored x and y as left and top margins, while
                            // right and bottom add the view's current size, e.g. x=40 and width
                            // 120 give margins 40 and 160; the cast needs selectedStickerView to
                            // be non-null with FrameLayout params.
                            val param = activity.selectedStickerView?.layoutParams as FrameLayout.LayoutParams
                            param.leftMargin = activity.lastAction?.x?.toInt() ?: 0
                            param.topMargin = activity.lastAction?.y?.toInt() ?: 0
                            param.rightMargin = param.leftMargin + (activity.selectedStickerView?.width ?: 0)
                            param.bottomMargin = param.topMargin + (activity.selectedStickerView?.height ?: 0)

                            activity.selectedStickerView?.layoutParams = param
                            activity.selectedStickerView?.invalidate()
                        }
                        EDIT_ACTION_TYPE.EDIT_STICKER_RESIZE -> {
                            activity.selectedStickerView = activity.lastAction?.selectedStickerImgView_action

                            val param = activity.selectedStickerView?.layoutParams as FrameLayout.LayoutParams
                            // Resize undo also restores the stored size, so right and bottom
                            // margins use the stored width and height rather than the view's
                            // current ones; fractional values are truncated by toInt.
                            param.width = activity.lastAction?.width?.toInt() ?: 0
                            param.height = activity.lastAction?.height?.toInt() ?: 0
                            param.leftMargin = activity.lastAction?.x?.toInt() ?: 0
                            param.topMargin = activity.lastAction?.y?.toInt() ?: 0
                            param.rightMargin = (param.leftMargin + (activity.lastAction?.width ?: 0f)).toInt()
                            param.bottomMargin = (param.topMargin + (activity.lastAction?.height ?: 0f)).toInt()

                            activity.selectedStickerView?.layoutParams = param
                            activity.selectedStickerView?.invalidate()
                        }
                        EDIT_ACTION_TYPE.EDIT_STICKER_ADD -> {
                            // Undoing an add deletes the recorded sticker, calling deleteSticker
                            // with true, whereas code 10 calls it with false.
                            activity.selectedStickerView = activity.lastAction?.selectedStickerImgView_action
                            activity.deleteSticker(true)
                        }
                        EDIT_ACTION_TYPE.EDIT_STICKER_BORDER -> {
                            // The border moves back: the current selection loses its background
                            // before the recorded view becomes selected, visible and bordered.
                            activity.selectedStickerView?.setBackgroundResource(0)

                            activity.selectedStickerView = activity.lastAction?.selectedStickerImgView_action
                            activity.selectedStickerView?.visibility = View.VISIBLE
                            activity.selectedStickerView?.setBackgroundResource(DrawableResourceIds.border_shape)
                        }
                        else -> {}
                    }
                }
            }
            10 -> activity.deleteSticker(false)
            // Filters are confirmed through this code rather than through code 7.
            11 -> {
                activity.applyEditing(E_EditMenuType.MENU_FILTER)
                activity.showToolBar()
                activity.hideMenu(E_EditMenuType.MENU_FILTER)
                activity.hideBottomBar()
            }
            else -> {
                // Location tagging is offered only for jpg or jpeg files, compared
                // case-insensitively; a null path leaves ext null, which fails both checks and
                // shows the alert.
                val report = "location|mb_1:" + MemberInfoHolder.whoAmI()
                activity.reportGaEvent("photoEditor", "click", report, 0L)

                val path = activity.currentImagePath
                LazyLogFacade.v(activity.TAG) { path.toString() }

                var ext: String? = null
                if (path != null) {
                    ext = FileUtils.getExtFromFileName(path)
                }
                if ("jpg".equals(ext, ignoreCase = true) || "jpeg".equals(ext, ignoreCase = true)) {

                    val i = Intent(activity, MyMapActivity::class.java)
                    i.putExtra("title", activity.getString(StringResourceIds.pick_location))
                    i.putExtra("mode", 1)
                    i.putExtra("picker_text", activity.getString(StringResourceIds.select_here))
                    // An earlier coordinate is passed unless both values are zero, so only 0,0
                    // opens the picker without a preset.
                    if (activity.latitude != 0.0 || activity.longitude != 0.0) {
                        i.putExtra("latlng", LatLng(activity.latitude, activity.longitude))
                    }
                    // The chosen location comes back through the activity's photoPickerLauncher.
                    activity.photoPickerLauncher.launch(i)
                } else {
                    activity.showAlertToast(StringResourceIds.photo_editor_location_allowed_jpg)
                }
            }
        }
    }

}

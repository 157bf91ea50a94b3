/*
 * Keeps the comment layout's emoticon area in step with its bottom sheet. State changes set the
 * emoticon selection, pass the state on to emoticonBottomSheet and toggle skipSlide. onSlide
 * resizes the emoticon area only while skipSlide is false.
 */
package com.dradalia.talsaro.widget.comment

import android.view.View
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

// bottom sheet가 펼쳐지거나 'Emoticon Area'가 보이는 상태가 되기 전까지는 'onSlide'를 skip함.
class CommentWriteBottomSheetCallback(private val layout: CommentWriteLayout): BottomSheetBehavior.BottomSheetCallback() {
    /**
     * Starts as true, so slides are ignored until the sheet first reaches EXPANDED, or COLLAPSED
     * with the emoticon area visible. HIDDEN sets it back to true.
     */
    private var skipSlide = true

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (skipSlide.not()) {
            layout.updateEmoticonAreaHeight(slideOffset)
        }
    }

    override fun onStateChanged(bottomSheet: View, state: Int) {
        when (state) {
            BottomSheetBehavior.STATE_EXPANDED-> {
                layout.updateEmoticonSelected(true)
                skipSlide = false
                layout.emoticonBottomSheet?.updateBottomSheetBehaviorState(state)
            }
            BottomSheetBehavior.STATE_COLLAPSED-> {
                // A collapse while the emoticon area is not visible is ignored entirely.
                // Selection, skipSlide and the forwarded state all stay as they were.
                if (layout.binding.emoticonArea.visibility == View.VISIBLE) {
                    layout.updateEmoticonSelected(true)
                    skipSlide = false
                    layout.emoticonBottomSheet?.updateBottomSheetBehaviorState(state)
				}
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                // On hide the soft input mode is set back to adjust-resize. If activity or its
                // window is null, this step is skipped.
                layout.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

                layout.updateEmoticonSelected(false)
                layout.setEmoticonAreaVisible(false)
                skipSlide = true
                layout.emoticonBottomSheet?.updateBottomSheetBehaviorState(state)
            }
        }
    }

}

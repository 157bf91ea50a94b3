/*
 * Reacts to scrolling inside a sheet or guide page, and kind chooses which class the stored target
 * is cast to. Kinds 0 and 1 lock or unlock sheet dragging from the scroll position, and any other
 * kind refreshes the blur on a UserGuidePageView. The target's class must match its kind, or the
 * cast throws ClassCastException.
 */
package com.dradalia.talsaro.presentation.popup;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetScrollListener implements View.OnScrollChangeListener {

    public final int kind;

    public final KeyEvent.Callback target;

    public BottomSheetScrollListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.kind) {
            case 0:
                {
                    BottomSheetBehavior sheetBehavior = ((BottomSheetDialog2) this.target).getBehavior();
                    if (sheetBehavior != null) {
                        // Dragging is only allowed once the content is scrolled to the top
                        sheetBehavior.setDraggable(!view.canScrollVertically(-1));
                    }
                    return;
                }
            case 1:
                ((ConditionAgreeDialog) this.target).getBehavior().setDraggable(!view.canScrollVertically(-1));
                return;
            default:
                ((UserGuidePageView) this.target).updateBlurVisibility();
                return;
        }
    }
}

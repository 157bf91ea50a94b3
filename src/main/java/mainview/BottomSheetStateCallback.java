package mainview;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

/**
 * The behavior callback of a CommonBottomSheetLinearLayout: the background shadow darkens as the
 * sheet slides up and takes taps only while the sheet is expanded, the layout's OnExpendedListener
 * hears when the sheet opens or closes, and the callback given to setBottomSheetCallback gets every
 * change after that.
 */
public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    // The shadow's alpha when the sheet is fully expanded.
    private static final float SHADOW_MAX_ALPHA = 0.5f;

    public final CommonBottomSheetLinearLayout layout;

    public BottomSheetStateCallback(CommonBottomSheetLinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
            boolean expended = newState == BottomSheetBehavior.STATE_EXPANDED;
            if (layout.backgroundShadow != null) {
                layout.backgroundShadow.setClickable(expended);
            }
            if (layout.onExpendedListener != null) {
                layout.onExpendedListener.onStatusChanged(expended);
            }
        }
        if (layout.bottomSheetCallback != null) {
            layout.bottomSheetCallback.onStateChanged(bottomSheet, newState);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        if (layout.backgroundShadow != null) {
            layout.backgroundShadow.setAlpha(Math.max(0f, slideOffset) * SHADOW_MAX_ALPHA);
        }
        if (layout.bottomSheetCallback != null) {
            layout.bottomSheetCallback.onSlide(bottomSheet, slideOffset);
        }
    }
}

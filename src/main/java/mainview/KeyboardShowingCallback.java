package mainview;

import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;
import com.talsaro.common.ext.KeyboardListener;

/**
 * The keyboard watch of a CommonBottomSheetLinearLayout (controlSoftKeyboardByState): passes the
 * keyboard showing and hiding on to the layout's keyboard listener.
 */
public final class KeyboardShowingCallback implements KeyboardListener {
    public final CommonBottomSheetLinearLayout layout;

    public KeyboardShowingCallback(CommonBottomSheetLinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onKeyboardShowing(int heightDifference) {
        if (layout.keyboardStateListener != null) {
            layout.keyboardStateListener.keyboardShow();
        }
    }

    @Override
    public void onKeyboardHide() {
        if (layout.keyboardStateListener != null) {
            layout.keyboardStateListener.keyboardHide();
        }
    }
}

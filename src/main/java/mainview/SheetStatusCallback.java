package mainview;

import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

/**
 * Held by CommonBottomSheetLinearLayout, which builds it with itself and calls nothing on it; its
 * keyboard flag is read by the slide log (LorsaLioBindingLambda case 16).
 */
public final class SheetStatusCallback {
    public final CommonBottomSheetLinearLayout layout;
    public boolean isForceKeyboardShow;

    public SheetStatusCallback(CommonBottomSheetLinearLayout layout) {
        this.layout = layout;
    }
}

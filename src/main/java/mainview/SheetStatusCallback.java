package mainview;

import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

/**
 * Held by CommonBottomSheetLinearLayout, which builds it with itself and calls nothing on it.
 */
public final class SheetStatusCallback {
    public final CommonBottomSheetLinearLayout layout;

    public SheetStatusCallback(CommonBottomSheetLinearLayout layout) {
        this.layout = layout;
    }
}

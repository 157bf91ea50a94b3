package mainview;

import android.view.View;

import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

/**
 * The header tap of a CommonBottomSheetLinearLayout: its OnHeaderClickListener may handle the tap;
 * otherwise, when the layout changes state by header taps and is not locked, a collapsed sheet
 * expands and any other collapses.
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final CommonBottomSheetLinearLayout layout;

    public HeaderClickListener(CommonBottomSheetLinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        OnHeaderClickListener listener = layout.onHeaderClickListener;
        if (listener != null && listener.onClick(view)) {
            return;
        }
        if (!layout.changeStatusByClickHeader || layout.scrollLocked) {
            return;
        }
        if (layout.isCollapsed()) {
            layout.doExpend();
        } else {
            layout.doCollapse();
        }
    }
}

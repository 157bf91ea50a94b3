package mainview;

import android.view.View;

/**
 * Told first when the header of a CommonBottomSheetLinearLayout is tapped; true means the tap is
 * handled there and the sheet keeps its state.
 */
public interface OnHeaderClickListener {
    boolean onClick(View view);
}

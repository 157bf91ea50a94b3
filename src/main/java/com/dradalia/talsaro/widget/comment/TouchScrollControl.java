/*
 * Lets a caller register a view for touch handling and turn scrolling on or off.
 */
package com.dradalia.talsaro.widget.comment;

import android.view.View;

public interface TouchScrollControl {
    void setTouchControlView(View view);

    void setScrollControl(boolean isAllowScroll);
}

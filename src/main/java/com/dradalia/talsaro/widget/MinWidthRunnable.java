/*
 * Widens a NumberPicker by setting its minimum width to its measured width plus 10 dp, run as a
 * Runnable; every type value takes the same action.
 */
package com.dradalia.talsaro.widget;

import android.widget.NumberPicker;

import util.DisplayUtils;

public final class MinWidthRunnable implements Runnable {
    public final int type;
    public final NumberPicker picker;

    public MinWidthRunnable(NumberPicker numberPicker, int i) {
        this.type = i;
        this.picker = numberPicker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The measured width is read when run is called, so running after layout matters: before
        // the first measure it is 0 and the minimum becomes only the extra 10 dp. For example, a
        // measured 200 px with dp2px(10f) returning 30 gives a minimum of 230 px.
        switch (this.type) {
            case 0: {
                NumberPicker view = this.picker;
                view.setMinimumWidth(view.getMeasuredWidth() + DisplayUtils.dp2px(10.0f));
                return;
            }
            case 1: {
                NumberPicker view2 = this.picker;
                view2.setMinimumWidth(view2.getMeasuredWidth() + DisplayUtils.dp2px(10.0f));
                return;
            }
            case 2: {
                NumberPicker view3 = this.picker;
                view3.setMinimumWidth(view3.getMeasuredWidth() + DisplayUtils.dp2px(10.0f));
                return;
            }
            default: {
                NumberPicker view4 = this.picker;
                view4.setMinimumWidth(view4.getMeasuredWidth() + DisplayUtils.dp2px(10.0f));
                return;
            }
        }
    }
}

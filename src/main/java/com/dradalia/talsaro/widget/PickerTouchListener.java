/*
 * Records each touch action on the picker and, on release, posts a SlideRunnable to the main
 * looper with a 700 ms delay. Returning false leaves the picker's own touch handling intact.
 */
package com.dradalia.talsaro.widget;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

public final class PickerTouchListener implements View.OnTouchListener {
    public final CustomNumberPicker picker;
    public PickerTouchListener(CustomNumberPicker customNumberPicker) {
        this.picker = customNumberPicker;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        picker.touchAction = event.getAction();
        // 1 is MotionEvent.ACTION_UP
        if (picker.touchAction == 1) {
            new Handler(Looper.getMainLooper()).postDelayed(new SlideRunnable(this, 2), 700);
        }
        return false;
    }

}

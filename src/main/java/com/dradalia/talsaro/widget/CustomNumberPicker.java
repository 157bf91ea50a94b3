/*
 * Wraps a platform NumberPicker inflated from a layout, takes its range, start value and colors
 * from XML attributes, and scales the value it reports by a step. setStep relabels every position
 * with a formatted multiple of the step, and getValue multiplies the raw value by the same step,
 * so labels and reported values agree. The divider color is applied by writing the picker's
 * private selection-divider field through reflection, and failures are only logged.
 */
package com.dradalia.talsaro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

import com.dradalia.talsaro.ColorResourceIds;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.StyleableIds;
import com.dradalia.talsaro.ViewIds;
import androidx.core.content.ContextCompat;
import logging.LazyLogFacade;

public class CustomNumberPicker extends LinearLayout {
    public static final int STABLE = 0;
    public int dividerColor;
    public NumberPicker numberPicker;
    public Context context;
    public int maxValue;
    public int minValue;
    public int initialValue;
    /**
     * This multiplier is applied by getValue and stays at 1 until setStep is called.
     */
    public int step = 1;
    /**
     * Holds the last touch action seen on the inner picker, as stored by PickerTouchListener.
     */
    public int touchAction;


    /**
     * Unlike the attribute constructors, this one does not call init, so the inner picker, context
     * and colors are not set up.
     */
    public CustomNumberPicker(Context context) {
        super(context);
    }

    public CustomNumberPicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public CustomNumberPicker(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet);
    }

    /**
     * Inflates the layout into this view, reads the attributes and applies them. The TypedArray is
     * recycled in the finally block even if reading throws. Without attributes, the range is 0 to
     * 9 and the start value is 0.
     */
    public final void init(Context context, AttributeSet attributeSet) {
        this.context = context;
        this.numberPicker = (NumberPicker) inflate(context, LayoutResourceIds.custom_number_picker_layout, this).findViewById(ViewIds.numberPicker);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.CustomNumberPicker);
        try {
            this.dividerColor = typedArray.getResourceId(StyleableIds.CustomNumberPicker_np_divider_color, ColorResourceIds.kidsnoteblue);
            this.minValue = typedArray.getInt(StyleableIds.CustomNumberPicker_np_min_value, 0);
            this.maxValue = typedArray.getInt(StyleableIds.CustomNumberPicker_np_max_value, 9);
            this.initialValue = typedArray.getInt(StyleableIds.CustomNumberPicker_np_initial_value, 0);
        } finally {
            typedArray.recycle();
        }
        this.numberPicker.setMinValue(this.minValue);
        this.numberPicker.setMaxValue(this.maxValue);
        this.numberPicker.setValue(this.initialValue);
        // With wrapping off, the wheel stops at the minimum and maximum instead of cycling.
        this.numberPicker.setWrapSelectorWheel(false);
        this.numberPicker.setOnTouchListener(new PickerTouchListener(this));
        setDividerColor(this.dividerColor);
        setSelectedTextColor(this.dividerColor);

    }

    /**
     * Returns the scaled value: with step 5 and the picker on position 3, the result is 15.
     */
    public int getValue() {
        return this.numberPicker.getValue() * this.step;
    }

    /**
     * Takes a color resource id, not a color int, resolves it through ContextCompat, replaces the
     * private divider drawable and invalidates the picker to redraw it. If the field is missing or
     * cannot be set, only a warning is logged.
     */
    public void setDividerColor(int colorResId) {
        try {
            Field declaredField = this.numberPicker.getClass().getDeclaredField("mSelectionDivider");
            declaredField.setAccessible(true);
            declaredField.set(this.numberPicker, new ColorDrawable(ContextCompat.getColor(this.context, colorResId)));
            this.numberPicker.invalidate();
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            LazyLogFacade.w("CustomNumberPicker", e, new PickerErrorMessage(e, 1));
        }

    }

    public void setOnValueChangedListener(NumberPicker.OnValueChangeListener onValueChangeListener) {
        this.numberPicker.setOnValueChangedListener(onValueChangeListener);
    }

    /**
     * Scans the picker's direct children and sets the resolved color on each EditText. If the
     * field lookup fails for a child, a warning is logged and that child keeps its color.
     */
    public void setSelectedTextColor(int colorResId) {
        int childCount = this.numberPicker.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.numberPicker.getChildAt(i);
            if (childAt instanceof EditText) {
                try {
                    Field declaredField = this.numberPicker.getClass().getDeclaredField("mSelectorWheelPaint");
                    declaredField.setAccessible(true);
                    ((EditText) childAt).setTextColor(ContextCompat.getColor(this.context, colorResId));
                    this.numberPicker.performClick();
                } catch (NoSuchFieldException | IllegalArgumentException e) {
                    LazyLogFacade.w("CustomNumberPicker", e, new PickerErrorMessage(e, 0));
                }
            }
        }
    }

    /**
     * Builds one label per position from minValue to maxValue, each formatting step times the
     * position's number. For example, min 0, max 3, step 15 and format "%d min" give 0 min, 15
     * min, 30 min and 45 min. Call this after the range is set, because the label array is sized
     * from it.
     */
    public void setStep(int step, String format) {
        String[] labels = new String[((this.maxValue - this.minValue) + 1)];
        for (int i = 0; i <= this.maxValue - this.minValue; i++) {
            labels[i] = String.format(format, Integer.valueOf(step * (this.minValue + i)));
        }
        this.numberPicker.setDisplayedValues(labels);
        this.step = step;
    }

    /**
     * Takes the raw position, not the scaled value: with min 0 and step 15, setValue(2) shows the
     * 30 label.
     */
    public void setValue(int value) {
        this.numberPicker.setValue(value);
    }
}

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

/**
 * Wraps a NumberPicker whose shown values can be multiples of step; getValue returns the raw index
 * times step.
 */
public class CustomNumberPicker extends LinearLayout {
    public static final int STABLE = 0;
    public int dividerColor;
    public NumberPicker numberPicker;
    public Context context;
    public int maxValue;
    public int minValue;
    public int initialValue;
    public int step = 1;
    public int touchAction;


    /**
     * This constructor skips init, so numberPicker stays null and any call that uses it throws.
     */
    public CustomNumberPicker(Context context) {
        super(context);
    }

    public CustomNumberPicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public CustomNumberPicker(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context, attributeSet);
    }

    public final void init(Context context, AttributeSet attributeSet) {
        this.context = context;
        View inflate = inflate(context, LayoutResourceIds.custom_number_picker_layout, this);
        this.numberPicker = (NumberPicker) inflate.findViewById(ViewIds.numberPicker);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.CustomNumberPicker);
        try {
            // Defaults are minimum 0, maximum 9 and initial 0 when the attributes are missing.
            this.dividerColor = obtainStyledAttributes.getResourceId(StyleableIds.CustomNumberPicker_np_divider_color, ColorResourceIds.kidsnoteblue);
            this.minValue = obtainStyledAttributes.getInt(StyleableIds.CustomNumberPicker_np_min_value, 0);
            this.maxValue = obtainStyledAttributes.getInt(StyleableIds.CustomNumberPicker_np_max_value, 9);
            this.initialValue = obtainStyledAttributes.getInt(StyleableIds.CustomNumberPicker_np_initial_value, 0);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading throws.
            obtainStyledAttributes.recycle();
        }
        // Minimum is set before maximum and value, so the initial value is checked against the new
        // range.
        this.numberPicker.setMinValue(this.minValue);
        this.numberPicker.setMaxValue(this.maxValue);
        this.numberPicker.setValue(this.initialValue);
        this.numberPicker.setWrapSelectorWheel(false);
        this.numberPicker.setOnTouchListener(new PickerTouchListener(this));
        setDividerColor(this.dividerColor);
        setSelectedTextColor(this.dividerColor);

    }

    public int getValue() {
        // Example: step 5 with index 3 returns 15. It is the index times step, not a
        // minimum-offset value.
        return this.numberPicker.getValue() * this.step;
    }

    /**
     * Sets the divider through reflection on a private framework field; if the field is missing,
     * the failure is logged and the default divider stays.
     */
    public void setDividerColor(int i) {
        try {
            Field declaredField = this.numberPicker.getClass().getDeclaredField("mSelectionDivider");
            declaredField.setAccessible(true);
            ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(this.context, i));
            declaredField.set(this.numberPicker, colorDrawable);
            this.numberPicker.invalidate();
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            LazyLogFacade.w("CustomNumberPicker", e, new PickerErrorMessage(e, 1));
        }

    }

    public void setOnValueChangedListener(NumberPicker.OnValueChangeListener onValueChangeListener) {
        this.numberPicker.setOnValueChangedListener(onValueChangeListener);
    }

    public void setSelectedTextColor(int i) {
        int childCount = this.numberPicker.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = this.numberPicker.getChildAt(i2);
            if (childAt instanceof EditText) {
                try {
                    // The field is only looked up, never written; the colour is applied through
                    // the child EditText.
                    Field declaredField = this.numberPicker.getClass().getDeclaredField("mSelectorWheelPaint");
                    declaredField.setAccessible(true);
                    ((EditText) childAt).setTextColor(ContextCompat.getColor(this.context, i));
                    this.numberPicker.performClick();
                } catch (NoSuchFieldException | IllegalArgumentException e) {
                    LazyLogFacade.w("CustomNumberPicker", e, new PickerErrorMessage(e, 0));
                }
            }
        }
    }

    public void setStep(int i, String str) {
        // One label per value in min..max. Example: min 0, max 3, step 5 gives the labels for 0,
        // 5, 10 and 15.
        String[] strArr = new String[((this.maxValue - this.minValue) + 1)];
        for (int i2 = 0; i2 <= this.maxValue - this.minValue; i2++) {
            strArr[i2] = String.format(str, Integer.valueOf(i * (this.minValue + i2)));
        }
        this.numberPicker.setDisplayedValues(strArr);
        // Step is stored after the labels are set, so getValue scales only after this call.
        this.step = i;
    }

    public void setValue(int i) {
        // Takes the raw index, not the stepped value that getValue returns.
        this.numberPicker.setValue(i);
    }
}

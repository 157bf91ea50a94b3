/*
 * Lazily builds a warning for a reflection failure in CustomNumberPicker. Mode 0 names
 * setSelectedTextColor and any other mode names setDividerColor, each followed by the exception
 * message.
 */
package com.dradalia.talsaro.widget;

import kotlin.jvm.functions.Function0;

public final class PickerErrorMessage implements Function0 {
    public final int mode;
    public final Exception exception;
    public PickerErrorMessage(Exception exception, int i) {
        this.mode = i;
        this.exception = exception;
    }


    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return "setSelectedTextColor, e:" + exception.getMessage();
        }
        return "setDividerColor, e:" + exception.getMessage();
    }

}

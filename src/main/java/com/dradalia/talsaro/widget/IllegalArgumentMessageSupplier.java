/*
 * Supplies log text for an IllegalArgumentException, labelled by the color setter that failed, and
 * builds the string only when invoke runs.
 */
package com.dradalia.talsaro.widget;

import kotlin.jvm.functions.Function0;

public final class IllegalArgumentMessageSupplier implements Function0 {
    public final int type;
    public final IllegalArgumentException exception;

    public IllegalArgumentMessageSupplier(IllegalArgumentException illegalArgumentException, int i) {
        this.type = i;
        this.exception = illegalArgumentException;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        IllegalArgumentException exception = this.exception;
        // Type 1 gives the setDividerColor label; type 0 and every other value give the
        // setSelectedTextColor label, so those types produce identical text for the same
        // exception.
        switch (this.type) {
            case 0:
                int i = CustomTimePicker.$stable;
                return text.StringFormatter.concat("setSelectedTextColor, IllegalArgumentException:", exception.getMessage());

            case 1:
                int i2 = CustomTimePicker.$stable;
                return text.StringFormatter.concat("setDividerColor, IllegalArgumentException:", exception.getMessage());

            default:
                int i3 = CustomTimePicker.$stable;
                return text.StringFormatter.concat("setSelectedTextColor, IllegalArgumentException:", exception.getMessage());
        }
    }
}

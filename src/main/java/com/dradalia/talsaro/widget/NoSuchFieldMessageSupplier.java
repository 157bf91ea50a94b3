/*
 * Supplies log text for a NoSuchFieldException, labelled by the setter that raised it, and builds
 * the string only when invoke runs.
 */
package com.dradalia.talsaro.widget;

import kotlin.jvm.functions.Function0;

public final class NoSuchFieldMessageSupplier implements Function0 {
    public final int type;
    public final NoSuchFieldException exception;

    public NoSuchFieldMessageSupplier(NoSuchFieldException noSuchFieldException, int i) {
        this.type = i;
        this.exception = noSuchFieldException;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NoSuchFieldException exception = this.exception;
        // Type 1 gives the setDividerColor label; type 0 and any other value give the
        // setSelectedTextColor label, so those types produce the same text.
        switch (this.type) {
            case 0:
                int i = CustomTimePicker.$stable;
                return text.StringFormatter.concat("setSelectedTextColor, NoSuchFieldException:", exception.getMessage());

            case 1:
                int i2 = CustomTimePicker.$stable;
                return text.StringFormatter.concat("setDividerColor, NoSuchFieldException:", exception.getMessage());

            default:
                int i3 = CustomTimePicker.$stable;
                return text.StringFormatter.concat("setSelectedTextColor, NoSuchFieldException:", exception.getMessage());
        }
    }
}

/*
 * Lazily formats a push token message: kind 0 uses the valid-token text, and any other kind uses
 * the invalid-token text.
 */
package com.dradalia.talsaro.presentation.entry;

import kotlin.jvm.functions.Function0;

public final class EntryInitFunction implements Function0<Object> {
    public final String value;
    public final int kind;
    public EntryInitFunction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the valid format, so kinds 1 and 7 both give the invalid one.
        if (kind == 0) {
            return EntryActivity$onCreate$1$1$1.formatValidPushToken(value);
        } else {
            return EntryActivity$onCreate$1$1$1.formatInvalidPushToken(value);
        }
    }
}

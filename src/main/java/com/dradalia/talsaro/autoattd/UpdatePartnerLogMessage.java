/*
 * Kinds 2 to 5 each return their own string. Any other value, including 0, 1 or 6, falls to the
 * default and returns the "2 -2 >> UpdatePartner" text, so an unexpected kind still produces a
 * message instead of failing.
 */
package com.dradalia.talsaro.autoattd;

import kotlin.jvm.functions.Function0;

/**
 * Returns a fixed log text per kind (the partner and reader collectors' steps, 2 and up).
 */
public final class UpdatePartnerLogMessage implements Function0 {
    public final int kind;

    public UpdatePartnerLogMessage(int arity) {
        kind = arity;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 2:
                return "******************** 1 -1 >> UpdatePartnerNone 1";
            case 3:
                return "******************** 1 -2 >> UpdatePartner";
            case 4:
                return "******************** 1 -3 >> UpdatePartnerNone 2";
            case 5:
                return "******************** 2 -1 >> UpdatePartnerNone";
            default:
                return "******************** 2 -2 >> UpdatePartner";
        }
    }
}

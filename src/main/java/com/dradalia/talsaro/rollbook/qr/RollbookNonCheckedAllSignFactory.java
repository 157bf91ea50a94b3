/*
 * A Function0 that produces one of two objects for the sign activity, chosen by kind. 0 yields a
 * new NonCheckedSignAdapter bound to the activity, and any other value yields the Glide helper for
 * it. Nothing is cached here; each invoke builds or fetches again.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.talsaro.common.glide.GlideHelper;

import kotlin.jvm.functions.Function0;

public final class RollbookNonCheckedAllSignFactory implements Function0<Object> {
    public final int kind;
    public final RollbookNonCheckedAllSignActivity activity;

    /**
     * Takes the activity first and the kind second, the reverse of the field order.
     */
    public RollbookNonCheckedAllSignFactory(RollbookNonCheckedAllSignActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        RollbookNonCheckedAllSignActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                RollbookNonCheckedAllSignActivity.Companion rollbookNonCheckedAllSignActivityCompanion = RollbookNonCheckedAllSignActivity.Companion;
                return new NonCheckedSignAdapter(activity);
            default:
                RollbookNonCheckedAllSignActivity.Companion rollbookNonCheckedAllSignActivityCompanion2 = RollbookNonCheckedAllSignActivity.Companion;
                // Every kind other than 0 lands here, not only 1.
                return GlideHelper.Companion.with(activity);
        }
    }
}

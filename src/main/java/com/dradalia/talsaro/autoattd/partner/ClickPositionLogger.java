/*
 * Builds a log message on demand from the holder's binding adapter position. The position is read
 * when invoke runs, not at construction, and is -1 (NO_POSITION) if the holder is not bound.
 */
package com.dradalia.talsaro.autoattd.partner;

import kotlin.jvm.functions.Function0;

import text.StringConcat;

public final class ClickPositionLogger implements Function0 {
    public final PartnerViewHolder holder;

    public ClickPositionLogger(PartnerViewHolder partnerViewHolder) {
        this.holder = partnerViewHolder;
    }

    @Override
    public final Object invoke() {
        return StringConcat.concatInt(this.holder.getBindingAdapterPosition(), "setOnClickListener : ");
    }
}

/*
 * A zero-argument callback that passes the captured string $tag to the captured Function1 $cb and
 * returns Unit.
 */
package com.dradalia.talsaro.presentation.community.post.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringInvokeAction implements Function0 {
    public final int kind;
    public final Function1 $cb;
    public final String $tag;

    /**
     * Parameters come in the order kind, tag, cb, which differs from the order the fields are
     * assigned.
     */
    public StringInvokeAction(int kind, String tag, Function1 cb) {
        this.kind = kind;
        this.$cb = cb;
        this.$tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // $tag is passed as stored, including when it is null.
                    $cb.invoke($tag);
                    return Unit.INSTANCE;
                }
            default:
                {
                    $cb.invoke($tag);
                    return Unit.INSTANCE;
                }
        }
    }
}

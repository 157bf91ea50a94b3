/*
 * Adapts a NoticeReadLambda to java.util.function.Predicate. test hands the object to the lambda's
 * invoke and unboxes the result as a Boolean, so a null or non-Boolean result throws.
 */
package com.dradalia.talsaro.presentation.notice;

import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {
    public final NoticeReadLambda function;

    public FunctionPredicate(NoticeReadLambda function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        NoticeWriteActivity.Companion companion = NoticeWriteActivity.Companion;
        return (Boolean) this.function.invoke(obj);
    }
}

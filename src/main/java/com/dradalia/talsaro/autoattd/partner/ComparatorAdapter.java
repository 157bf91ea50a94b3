/*
 * Adapts a two-argument sort function to java.util.Comparator by calling it and converting its
 * Number result to an int.
 */
package com.dradalia.talsaro.autoattd.partner;

import app.report.stat.SortComparator;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final SortComparator function;

    public ComparatorAdapter(SortComparator sortComparator) {
        this.function = sortComparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        // A negative, zero or positive value orders left before, equal to or after right; a result
        // that is not a Number throws ClassCastException.
        return ((Number) this.function.invoke(left, right)).intValue();
    }
}

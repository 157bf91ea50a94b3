/*
 * Adapts a SortComparator to a raw Comparator by handing it both values.
 */
package com.talsaro.data.repository;

import app.report.stat.SortComparator;

import java.util.Comparator;

/**
 * 두 값을 받아 정수를 돌려주는 함수로 비교하는 Comparator.
 */
public final class FunctionComparator implements Comparator {
    public final SortComparator function;

    public FunctionComparator(SortComparator function) {
        this.function = function;
    }

    @Override
    public final int compare(Object a, Object b) {
        // The result must be a Number, or the cast throws ClassCastException; fractions are
        // truncated.
        return ((Number) function.invoke(a, b)).intValue();
    }
}

/*
 * Adapts a Function2 to Comparator: it invokes the function on the two items and returns the int
 * value of the Number result.
 */
package com.dradalia.talsaro.photopurchase;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class ComparatorAdapter implements Comparator {
    public final Function2 function;
    public final int classId;

    public ComparatorAdapter(int classId, Function2 function) {
        this.classId = classId;
        this.function = function;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Every classId takes the same path; the function must be a SortComparator or the cast
        // throws ClassCastException.
        switch (this.classId) {
            case 0:
                return ((Number) ((SortComparator) this.function).invoke(o1, o2)).intValue();
            default:
                return ((Number) ((SortComparator) this.function).invoke(o1, o2)).intValue();
        }
    }
}

package com.dradalia.talsaro.photopurchase;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a two-argument function into a Comparator by casting it to SortComparator and reading its
 * numeric result.
 */
public final class ComparatorAdapter implements Comparator {
    public final Function2 function;
    public final int classId;

    public ComparatorAdapter(int i, Function2 function2) {
        this.classId = i;
        this.function = function2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both branches are identical; the result follows the usual sign rule: negative, zero or
        // positive.
        switch (this.classId) {
            case 0:
                // The function must be a SortComparator returning a Number, or the casts throw.
                return ((Number) ((SortComparator) this.function).invoke(obj, obj2)).intValue();
            default:
                return ((Number) ((SortComparator) this.function).invoke(obj, obj2)).intValue();
        }
    }
}

/*
 * Lazy log-text supplier for a list of class ids, picking its format by kind.
 */
package com.talsaro.data.usecase;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ClassIdsLogMessage implements Function0 {
    public final int kind;
    public final ArrayList classIds;

    public ClassIdsLogMessage(int kind, ArrayList arrayList) {
        this.kind = kind;
        this.classIds = arrayList;
    }

    @Override
    public final Object invoke() {
        // Kind 0 prints the whole list. Any other kind prints only its size, so a three-item list
        // gives "Start : 3" for kind 1 and "End : 3" otherwise. The size branches need a non-null
        // list.
        switch (this.kind) {
            case 0:
                return "getClassIdsByEmployments, classIds:" + this.classIds;
            case 1:
                return "Start : " + this.classIds.size();
            default:
                return "End : " + this.classIds.size();
        }
    }
}

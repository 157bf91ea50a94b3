/*
 * Builds a log string from a stored list when invoked. Id 0 prints the whole list, and other ids
 * print only its size.
 */
package com.dradalia.talsaro.presentation;

import java.util.List;

import kotlin.jvm.functions.Function0;
import text.StringConcat;

/* Shared Function0 building log messages from a list; id selects the message. */
public final class ListLogFunction implements Function0 {
    public final int id;
    public final List list;

    public ListLogFunction(List list, int i) {
        this.id = i;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List list = this.list;
        switch (this.id) {
            case 0:
                // String concatenation prints a null list as "null", but the default branch calls
                // size() and needs a non-null list.
                return "[CommentModifyActivity] collect getEmoticonList " + list;
            default:
                return StringConcat.concatInt(list.size(), "response.getAutocompletePredictions : ");
        }
    }
}

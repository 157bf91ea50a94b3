package com.dradalia.talsaro

import app.json.getIndex

import java.util.Comparator

import org.json.JSONObject

// Orders JSON items by their index field
class IndexComparator<T> : Comparator<T> {
    /**
     * Both items must be JSONObject; any other type throws ClassCastException despite the generic
     * T.
     */
    override fun compare(o: T, o1: T): Int {
        return compareValues(
            (o as JSONObject).getIndex(),
            (o1 as JSONObject).getIndex()
        )
    }
}

/*
 * Function0 whose invoke() builds a new ClassListAdapter, passing it a ClassListCallback made from
 * the fragment and the value 1.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList;

import kotlin.jvm.functions.Function0;

public final class ClassListViewModelInit implements Function0 {
    public final SimpleAttdClassListFragment fragment;

    public ClassListViewModelInit(SimpleAttdClassListFragment simpleAttdClassListFragment) {
        this.fragment = simpleAttdClassListFragment;
    }

    public final Object invoke() {
        return new ClassListAdapter(new ClassListCallback(this.fragment, 1));
    }
}

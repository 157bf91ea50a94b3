/*
 * Serves as a deferred initializer for SimpleAttdClassDetailFragment; invoke computes its result
 * anew on every call, so any caching is up to whoever holds the supplier.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 supplies the class info from the navigation arguments; any other kind creates the child list adapter.
 */
public final class ClassDetailSupplier implements Function0 {
    public final int kind;
    public final SimpleAttdClassDetailFragment fragment;

    public ClassDetailSupplier(SimpleAttdClassDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((ClassDetailFragmentArgs) this.fragment.navArgs.getValue()).getClassInfo();
            default:
                {
                    SimpleAttdClassDetailFragment fragment = this.fragment;
                    ChildStatusAdapter adapter = new ChildStatusAdapter(
                            new ChildDetailNavigator(fragment, 0),
                            new AttendanceEventReporter(fragment)
                    );
                    // The adapter gets the view model's date once, at creation; later date changes
                    // reach it only if other code sets the date on it again.
                    adapter.setCurrentDate(fragment.getViewModel().getCurrentDate());
                    return adapter;
                }
        }
    }
}

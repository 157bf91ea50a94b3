/*
 * Routes a single API result object to one of four static handlers for
 * SimpleAttdClassDetailViewModel, chosen by the kind fixed at construction, so one class can serve
 * as several different callbacks.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;

import kotlin.jvm.functions.Function1;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

/**
 * Forwards API results to the matching SimpleAttdClassDetailViewModel callback,
 * selected by {@link #kind}.
 */
public final class ClassDetailDelegate implements Function1 {
    public final int kind;
    public final SimpleAttdClassDetailViewModel viewModel;

    public ClassDetailDelegate(SimpleAttdClassDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 goes to onChildrenLoaded, 1 to onChildrenLoadFailed, 2 to onAllAttendanceUpdated,
        // and any other value to onAttendanceUpdated; the argument is cast to ApiSuccess or
        // ApiFailure to match, so a result of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return SimpleAttdClassDetailViewModel$getChildrenList$1.onChildrenLoaded(viewModel, (ApiSuccess) o);
            case 1:
                return SimpleAttdClassDetailViewModel$getChildrenList$1.onChildrenLoadFailed(viewModel, (ApiFailure) o);
            case 2:
                return SimpleAttdClassDetailViewModel$updateAllAttendance$1.onAllAttendanceUpdated(viewModel,
                        (ApiSuccess) o);
            default:
                return SimpleAttdClassDetailViewModel$updateAttendance$1.onAttendanceUpdated(viewModel,
                        (ApiSuccess) o);
        }
    }
}

/*
 * Holds three observable, mutable state flows for one report form entry; the getters return the
 * same flow objects, so callers can both collect and update them.
 */
package com.dradalia.talsaro.presentation.report;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ReportFormStateHolder {

    public final MutableStateFlow name;

    public final MutableStateFlow value;

    public final MutableStateFlow sepVisible;

    public ReportFormStateHolder(ReportStatList statList) {
        super();

        // The flows start as the integer 0, an empty string and true, but they are untyped, so
        // later writes are not held to those types.
        name = StateFlowKt.MutableStateFlow(0);
        value = StateFlowKt.MutableStateFlow("");
        sepVisible = StateFlowKt.MutableStateFlow(true);

    }

    public final MutableStateFlow getName() { return name; }
    public final MutableStateFlow getSepVisible() { return sepVisible; }

    public final MutableStateFlow getValue() { return value; }
}

/*
 * Static switch whose provide method always reports the gate as open by returning true.
 */
package com.dradalia.talsaro.presentation.report;

public abstract class ReportFeatureGate {
    public static boolean provide() {
        return true;
    }
}

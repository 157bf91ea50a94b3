/*
 * Contract for injecting dependencies into a ReportWriteActivity supplied by the caller.
 */
package com.dradalia.talsaro.presentation.report;

public interface ReportWriteActivityInjector {
    void injectReportWriteActivity(ReportWriteActivity activity);
}

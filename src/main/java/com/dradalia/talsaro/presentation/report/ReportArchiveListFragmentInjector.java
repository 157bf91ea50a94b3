/*
 * Contract for injecting dependencies into a ReportListFragment supplied by the caller.
 */
package com.dradalia.talsaro.presentation.report;

public interface ReportArchiveListFragmentInjector {
    void injectReportArchiveListFragment(ReportListFragment fragment);
}

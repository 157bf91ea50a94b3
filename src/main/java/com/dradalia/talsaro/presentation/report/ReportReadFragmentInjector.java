/*
 * Declares how a component injects the fields of a ReportReadFragment.
 */
package com.dradalia.talsaro.presentation.report;

public interface ReportReadFragmentInjector  {
    void injectReportReadFragment(ReportReadFragment fragment);
}

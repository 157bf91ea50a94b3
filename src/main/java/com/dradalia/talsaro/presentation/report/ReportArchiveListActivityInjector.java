/*
 * Declares how a component injects the fields of a ReportArchiveListActivity.
 */
package com.dradalia.talsaro.presentation.report;

public interface ReportArchiveListActivityInjector  {
    void injectReportArchiveListActivity(ReportArchiveListActivity activity);
}

/*
 * The activity component is cast to this to inject a ReportListActivity's fields.
 */
package com.dradalia.talsaro.presentation.report;

public interface ReportListActivityInjector {
  void injectReportListActivity(ReportListActivity activity);
}

/*
 * Entry point that fills the injected fields of a ReportReadActivity.
 */
package com.dradalia.talsaro.presentation.report;

public interface ReportReadActivityInjector {
  void injectReportReadActivity(ReportReadActivity activity);
}

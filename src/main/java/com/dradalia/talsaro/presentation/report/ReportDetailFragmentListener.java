/*
 * Callback interface that tells a listener a report detail fragment has been created.
 */
package com.dradalia.talsaro.presentation.report;

public interface ReportDetailFragmentListener {
    void onDetailFragmentCreated();
}

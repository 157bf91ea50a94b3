package com.dradalia.talsaro.fragment;

/**
 * Declares the injection of dependencies into a {@link ReportDetailFragment}.
 */
public interface ReportDetailFragmentInjector {

    /**
     * Injects the required dependencies into the {@link ReportDetailFragment}.
     *
     * @param fragment The fragment instance to inject dependencies into.
     */
    void injectReportDetailFragment(ReportDetailFragment fragment);

}

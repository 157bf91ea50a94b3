/*
 * Injection entry point the generated component implements for DataCallUserGuideActivity fields.
 */
package com.dradalia.talsaro.datacall.ui.guide;

public interface DataCallUserGuideActivityInjector {
    void injectDataCallUserGuideActivity(DataCallUserGuideActivity activity);
}

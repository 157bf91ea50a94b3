/*
 * provide always returns true; it takes no input and reads no state.
 */
package com.dradalia.talsaro.presentation.community.post.report;

public abstract class ReportFeatureFlags {
    public static boolean provide() {
        return true;
    }
}

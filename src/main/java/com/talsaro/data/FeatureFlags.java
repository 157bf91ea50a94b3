/*
 * Static on/off switches, all set to true at start. They are not final, so any code can flip them
 * at runtime and later reads see the change.
 */
package com.talsaro.data;

public final class FeatureFlags {
    public static boolean TEMPLATE_GA_CUSTOM = true;
    public static boolean NAVIGATION_DETAIL_READ_VIEW = true;
    public static boolean EVENT_CHILDREN_BIRTHDAY = true;
    public static boolean POPUP_STORYBOOK_GRADUATION = true;
    public static boolean BANNER_SUGGEST_REPORT_WRITE = true;
    public static boolean FUNCTION_REPORT_WRITE_LOAD_LASTREPORT = true;
}

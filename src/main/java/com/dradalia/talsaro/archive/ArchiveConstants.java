/*
 * Holds the string keys that archive screens share, such as the key ReportOriginalClickListener
 * uses for an intent extra. Each getter returns its constant unchanged.
 */
package com.dradalia.talsaro.archive;

public abstract class ArchiveConstants {
    public static final String ARCHIVE_DATA = "archive_data";
    public static final String IS_FROM_COMMENT_DETAIL = "is_from_comment_detail";
    public static final String ORIGINAL_BOARD_CLASS_NAME = "original_class_name";

    public static final String getARCHIVE_DATA() {
        return ARCHIVE_DATA;
    }

    public static final String getIS_FROM_COMMENT_DETAIL() {
        return IS_FROM_COMMENT_DETAIL;
    }

    public static final String getORIGINAL_BOARD_CLASS_NAME() {
        return ORIGINAL_BOARD_CLASS_NAME;
    }
}

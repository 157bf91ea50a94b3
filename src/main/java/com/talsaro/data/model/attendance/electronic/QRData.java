/*
 * Gson model for a scanned QR payload with three string fields, plus checks that decide whether
 * the payload describes a reader or a tag. isValidReader and isValidTag share the same type test
 * and the same non-empty code test, and differ only in the category string they require.
 */
package com.talsaro.data.model.attendance.electronic;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class QRData extends CommonClass {

    @Expose
    public String category;

    @Expose
    public String code;

    @Expose
    public String type;

    private boolean isValidCategory(String stringCategory) {
        // A null category on either side fails the match instead of throwing.
        return stringCategory != null && stringCategory.equals(category);
    }

    private boolean isValidCode() {
        return code != null && code.length() > 0;
    }

    private boolean isValidType() {
        return "talsaro".equals(type);
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    /**
     * A reader code must have type "talsaro", category "reader" and a non-empty code; any null
     * field makes it invalid.
     */
    public boolean isValidReader() {
        return isValidType() && isValidCategory("reader") && isValidCode();
    }

    public boolean isValidTag() {
        // Same rules as isValidReader, but the category must be "tag".
        return isValidType() && isValidCategory("tag") && isValidCode();
    }
}

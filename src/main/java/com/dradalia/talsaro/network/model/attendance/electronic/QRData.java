/*
 * Holds the type, category and code read from a scanned QR payload and checks whether they
 * describe a reader or a tag. Each check requires the exact type "talsaro", an exact category
 * match and a non-empty code.
 */
package com.dradalia.talsaro.network.model.attendance.electronic;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class QRData extends CommonClass {

    @JsonField
    public String type;
    @JsonField
    public String category;
    @JsonField
    public String code;

    /**
     * The comparison is case-sensitive, so "Reader" does not match "reader".
     */
    private boolean isValidCategory(String adjustedCategory) {
        return adjustedCategory != null && adjustedCategory.equals(this.category);
    }

    private boolean isValidCode() {
        return this.code != null && this.code.length() > 0;
    }

    private boolean isValidType() {
        return "talsaro".equals(this.type);
    }

    public String getCode() {
        if (this.code == null) {
            return "";
        }
        return this.code;
    }

    /**
     * True only for type "talsaro", category "reader" and a non-empty code; any missing field
     * makes it false.
     */
    public boolean isValidReader() {
        return isValidType() && isValidCategory("reader") && isValidCode();
    }

    /**
     * Same rule as isValidReader but with category "tag"; a payload can satisfy at most one of the
     * two, since category holds a single value.
     */
    public boolean isValidTag() {
        return isValidType() && isValidCategory("tag") && isValidCode();
    }
}

/*
 * Describes one spelling correction entry: its error type, the corrected output and the original
 * input, with getters that pad text for display and a check for whether it is an error. The
 * newStart, newEnd and isIgnore fields lack @Expose and hold state kept next to the parsed data.
 */
package com.talsaro.data.model.grammar;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class Grammar extends CommonClass {
    public static final String TYPE_NO_ERROR = "no_error";
    public static final String TYPE_SPACE = "space";
    public static final String TYPE_SPELL = "spell";
    public static final String TYPE_DOUBT = "doubt";
    public static final String TYPE_SPACE_SPELL = "space_spell";

    @Expose
    public String etype;
    @Expose
    public String output; //맞춤법 교정 결과
    @Expose
    public String input; //교정되기을 기다리는 원본

    public int newStart;
    public int newEnd;
    public boolean isIgnore;

    public String getEtype() {
        return etype;
    }

    public String getIgnore() {
        // Pads with two spaces on each side, so input "abc" gives "  abc  " and a null input gives
        // "  null  ".
        return "  " + input + "  ";
    }

    public String getInput() {
        return input;
    }

    public String getOutput() {
        return "  " + output + "  ";
    }

    public boolean isError() {
        // Any etype other than "no_error", including null, counts as an error.
        return !TYPE_NO_ERROR.equals(etype);
    }

    public boolean isIgnore() {
        return isIgnore;
    }
}

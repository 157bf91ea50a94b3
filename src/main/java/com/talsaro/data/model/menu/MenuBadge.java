/*
 * Badge data for a menu entry (text, color, start and end time as strings), with a display text
 * that depends on the device language.
 */
package com.talsaro.data.model.menu;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

import java.util.Locale;

import util.ScreenUtils;

public class MenuBadge extends CommonClass {
    public static final String OTHER_LANGUAGE_BADGE_TEXT = "N";

    @Expose
    public String text;

    @Expose
    public String color;

    @Expose
    public String start_time;

    @Expose
    public String end_time;

    public MenuBadge() {

    }

    /**
     * Only a Korean-language device ("ko") gets the server text; every other language gets the
     * fixed "N".
     */
    public String getTextByLanguage() {
        return ScreenUtils.getDeviceLanguage().equals(Locale.KOREA.getLanguage()) ? text : OTHER_LANGUAGE_BADGE_TEXT;
    }
}

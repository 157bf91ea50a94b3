/*
 * Menu badge with plain text, a time window and a color; only the text is read in this class,
 * through getTextByLanguage.
 */
package com.dradalia.talsaro.network.model.menu;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

import session.UserSession;

import java.util.Locale;

public class MenuBadge extends CommonClass {

    public static final String OTHER_LANGUAGE_BADGE_TEXT = "N";

    @Expose public String text;

    @Expose public String start_time;
    @Expose public String end_time;
    @Expose public String color;


    public MenuBadge() {}



    public String getTextByLanguage() {
        // Compares the device language with Locale.KOREA's language code "ko". A match returns
        // text as sent, and any other language returns "N".
        if (UserSession.getDeviceLanguage().equals(Locale.KOREA.getLanguage())) {   // 다국어 지원 하지 않는 국가면 "N" 출력함.
            return this.text;
        } else {
            return OTHER_LANGUAGE_BADGE_TEXT;
        }
    }
}

/*
 * Urgent notice data whose getters turn missing fields into defaults: an empty string for a blank
 * title, content or created date, and -1 for a null id.
 */
package com.dradalia.talsaro.network.model.urgentnotice;

import serialization.ApiField;

import android.text.TextUtils;

import com.classnote.android.release.R;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.network.model.common.CommonClass;

import utils.DateUtils;

public class UrgentNotice extends CommonClass {
    @ApiField
    public Integer id;

    @ApiField
    public String title;

    @ApiField
    public String content;

    @ApiField
    public String created;

    @ApiField
    public String modified;

    /**
     * True for a null id or one of 0 or below.
     */
    public boolean isNewPost() {
        return (id == null || id <= 0);
    }

    public String getContent() {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        return content;
    }

    public String getCreated() {
        if (TextUtils.isEmpty(created)) {
            return "";
        }
        // Formats the raw string with the dateformat_MMddEahmm pattern via DateUtils.
        return DateUtils.getLocalDateString(created, MyApp.get().getString(R.string.dateformat_MMddEahmm));
    }

    public String getTitle() {
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        return title;
    }

    /**
     * Null-only check; returns the raw text, not reformatted like getCreated.
     */
    public String getModified() {
        return modified == null ? "" : modified;
    }

    public int getId() {
        return id == null ? -1 : id;
    }
}

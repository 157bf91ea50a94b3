/*
 * Point-menu flags and icon; missing flags read as false and a missing inactive message reads as
 * an empty string.
 */
package com.talsaro.data.model.clients;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.MessageMap;
import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.UrlImage;

public class PointMenu extends CommonClass {

    @Expose
    Boolean is_active;

    @Expose
    Boolean is_show;

    @Expose
    MessageMap inactive_msg;

    @Expose
    public UrlImage icon;

    public boolean isActive() {
        return is_active != null ? is_active : false;
    }


    public boolean isShow() {
        return is_show != null ? is_show : false;
    }

    /**
     * Returns whatever MessageMap.getMessage picks, or "" when no message map was sent.
     */
    public String getTextForLocalize() {
        return inactive_msg != null ? inactive_msg.getMessage() : "";
    }
}

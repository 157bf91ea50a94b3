/*
 * Push notification settings with three flags for notices, albums and reports; null means absent.
 */
package com.talsaro.data.model.user;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class SettingPushModel extends CommonClass
{
    @Expose
    public Boolean push_notice;

    @Expose
    public Boolean push_album;

    @Expose
    public Boolean push_report;
}

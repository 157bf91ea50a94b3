/*
 * Carries the date_read time that Gson fills for a report's reader.
 */
package com.talsaro.data.model.report;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

import java.util.Date;

public class ReportReceiver extends CommonClass {

    @Expose
    public Date date_read;
}

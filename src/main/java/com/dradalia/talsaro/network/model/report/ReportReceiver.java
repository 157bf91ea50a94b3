/*
 * Read receipt that holds the time a report was read, as a Date.
 */
package com.dradalia.talsaro.network.model.report;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.Date;

public class ReportReceiver extends CommonClass {

    @JsonField
    public Date date_read;
}

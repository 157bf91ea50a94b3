/*
 * List wrapper whose results field carries UrgentNotice entries, inheriting any other members from
 * CommonListClassV2.
 */
package com.dradalia.talsaro.network.model.urgentnotice;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class UrgentNoticeList extends CommonListClassV2 {
    @ApiField
    public ArrayList<UrgentNotice> results;
}

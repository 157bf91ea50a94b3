package com.talsaro.data.model.lorsalio;

import B9.a_2;

import com.talsaro.data.model.common.CommonListClassV2;

import java.util.ArrayList;

/**
 * Page of alarm-center entries; paging fields come from CommonListClassV2.
 */
public class LorsaLioList extends CommonListClassV2 {

    @a_2
    public ArrayList<LorsaLioModel> results;
}

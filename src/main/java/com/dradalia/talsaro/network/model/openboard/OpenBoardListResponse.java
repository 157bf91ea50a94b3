/*
 * Response wrapper whose results field holds one page of open board posts as OpenBoardModel items.
 */
package com.dradalia.talsaro.network.model.openboard;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class OpenBoardListResponse extends CommonListClassV2 {
    @JsonField
    public ArrayList<OpenBoardModel> results;
}

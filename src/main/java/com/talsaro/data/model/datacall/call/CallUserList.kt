/*
 * Gson model for a list response whose results hold ChildModel entries.
 */
package com.talsaro.data.model.datacall.call

import com.google.gson.annotations.Expose

import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.common.CommonListClassV2

class CallUserList: CommonListClassV2() {

    /**
     * Stays null when the payload has no results key.
     */
    @Expose
    var results: ArrayList<ChildModel>? = null

}

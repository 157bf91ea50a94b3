/*
 * Wraps a list of ChildModel entries on top of CommonListClassV2; results stays null when the JSON
 * lacks it.
 */
package com.dradalia.talsaro.network.model.datacall.call

import com.google.gson.annotations.Expose

import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.common.CommonListClassV2

import java.util.ArrayList

class CallUserList : CommonListClassV2() {


    @Expose
    var results: ArrayList<ChildModel>? = null
}

/*
 * Extends CommonListClassV2 with a nullable list of ArchiveModel results for Gson.
 */
package com.talsaro.data.model.draftbox

import com.google.gson.annotations.Expose

import com.talsaro.data.model.common.CommonListClassV2

open class ArchiveList : CommonListClassV2() {
    @Expose
    var results: ArrayList<ArchiveModel>? = null
}

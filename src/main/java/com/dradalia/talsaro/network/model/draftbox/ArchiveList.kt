/*
 * List response that adds a results field of ArchiveModel entries to CommonListClassV2.
 */
package com.dradalia.talsaro.network.model.draftbox

import json.JsonField

import com.dradalia.talsaro.network.model.common.CommonListClassV2

open class ArchiveList : CommonListClassV2(){
    @JsonField
    var results : ArrayList<ArchiveModel>? = null
}

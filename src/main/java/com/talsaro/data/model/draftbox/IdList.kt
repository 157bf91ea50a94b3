/*
 * Request body listing archive ids with an optional scheduled time string.
 */
package com.talsaro.data.model.draftbox

import com.google.gson.annotations.Expose

class IdList(

    @Expose
    var id: ArrayList<Long>,

    @Expose
    var scheduled: String? = null
)

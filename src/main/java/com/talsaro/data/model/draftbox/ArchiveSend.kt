/*
 * Request body carrying archive ids and an optional medication date string.
 */
package com.talsaro.data.model.draftbox

import com.google.gson.annotations.Expose

class ArchiveSend (
    @Expose
    var id: ArrayList<Long>? = null,

    @Expose
    var date_medicated: String? = null
)

/*
 * Carries a folder's fields for Gson, which uses the snake_case property names as JSON keys
 * because none has @SerializedName.
 */
package com.dradalia.talsaro.network.model.folder

import com.google.gson.annotations.Expose
import com.dradalia.talsaro.network.model.BaseModel

/**
 * Arguments only seed the mutable properties; the two flags default to false, the rest to null.
 */
class FolderModel(
    title: String? = null,
    center: Long? = null,
    display_order: Int? = null,
    created_by: Long? = null,
    is_hidden: Boolean = false,
    is_notice: Boolean = false,
    folders: List<Long>? = null
) : BaseModel() {

    @Expose
    var title: String? = title

    @Expose
    var center: Long? = center

    @Expose
    var display_order: Int? = display_order

    @Expose
    var created_by: Long? = created_by

    @Expose
    var is_hidden = is_hidden

    @Expose
    var is_notice = is_notice

    @Expose
    var folders: List<Long>? = folders

}

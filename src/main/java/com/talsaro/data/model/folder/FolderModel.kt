/*
 * Carries a folder's data for Gson: every property is marked @Expose, and with no SerializedName
 * its snake_case names serve as keys under default naming.
 */
package com.talsaro.data.model.folder

import com.google.gson.annotations.Expose

import com.talsaro.data.model.BaseModel

class FolderModel(
    @Expose
    var title: String? = null,

    @Expose
    var center: Long? = null,

    @Expose
    var display_order: Int? = null,

    @Expose
    var created_by: Long? = null,

    @Expose
    var is_hidden: Boolean = false,

    @Expose
    var is_notice: Boolean = false,

    @Expose
    var folders: List<Long>? = null
) : BaseModel()

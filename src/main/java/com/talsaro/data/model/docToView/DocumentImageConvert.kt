/*
 * Holds a document-to-image conversion reply: a status string and an optional list of images.
 */
package com.talsaro.data.model.docToView

import com.google.gson.annotations.Expose

import com.talsaro.data.model.common.ImageInfo

data class DocumentImageConvert(
    @Expose
    var status: String,

    @Expose
    var converted_image: ArrayList<ImageInfo>?
)

package com.dradalia.talsaro.network.model.docToView

import json.JsonField

import com.dradalia.talsaro.network.model.common.ImageInfo

/** Image Docs to View */
data class DocumentImageConvert(
        @JsonField var status : String,
        @JsonField var converted_image : ArrayList<ImageInfo>? )

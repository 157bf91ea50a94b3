/*
 * Gson type token capturing List<ImageInfo> for deserializing a generic list.
 */
package com.dradalia.talsaro.presentation

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.ImageInfo

class CommentModifyActivityInitializeDataClosure2 : TypeToken<List<ImageInfo>>()

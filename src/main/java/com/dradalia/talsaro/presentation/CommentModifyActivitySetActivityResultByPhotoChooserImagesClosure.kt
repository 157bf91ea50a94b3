/*
 * Captures the generic type ArrayList<ImageInfo> so Gson can deserialize a list of that element
 * type.
 */
package com.dradalia.talsaro.presentation

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.ImageInfo

class CommentModifyActivitySetActivityResultByPhotoChooserImagesClosure : TypeToken<ArrayList<ImageInfo>>()

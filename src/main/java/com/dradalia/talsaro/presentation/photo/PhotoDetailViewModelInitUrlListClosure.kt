/*
 * Subclassing TypeToken keeps List<ImageInfo?> visible to Gson at runtime.
 */
package com.dradalia.talsaro.presentation.photo

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.ImageInfo

class PhotoDetailViewModelInitUrlListClosure : TypeToken<List<ImageInfo?>?>()

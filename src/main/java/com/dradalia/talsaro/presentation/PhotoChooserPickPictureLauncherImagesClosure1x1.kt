/*
 * Captures the generic ArrayList<ImageInfo?> type for parsing the gallery's "multi" JSON list.
 */
package com.dradalia.talsaro.presentation

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.ImageInfo
import java.util.ArrayList

class PhotoChooserPickPictureLauncherImagesClosure1x1 :
    TypeToken<ArrayList<ImageInfo?>?>()

package com.dradalia.talsaro.presentation.education

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.ImageInfo
import java.util.ArrayList

/**
 * Type token for the image list returned by the photo chooser.
 */
internal class PhotoImagesTypeToken : TypeToken<ArrayList<ImageInfo>>()

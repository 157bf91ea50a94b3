/*
 * Captures the generic type ArrayList of ImageInfo for Gson deserialisation.
 */
package com.dradalia.talsaro.poll

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.ImageInfo

class PollWriteActivityDoAfterPickImageOrVideoImagesClosure2x1 : TypeToken<ArrayList<ImageInfo>>() {}

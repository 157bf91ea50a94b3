/*
 * Gson type token keeping the ArrayList<ImageInfo?> type for deserializing chosen images.
 */
package com.dradalia.talsaro.presentation.report

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.ImageInfo

class ReportWriteActivitySetPhotoChooserResultImagesClosure : TypeToken<ArrayList<ImageInfo?>?>() {}

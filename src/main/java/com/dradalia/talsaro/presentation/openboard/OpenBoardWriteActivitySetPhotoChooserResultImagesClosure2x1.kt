/*
 * Gson type token for ArrayList<ImageInfo>, so parsed results come back as a java.util.ArrayList.
 */
package com.dradalia.talsaro.presentation.openboard

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.ImageInfo

import java.util.ArrayList

class OpenBoardWriteActivitySetPhotoChooserResultImagesClosure2x1 : TypeToken<ArrayList<ImageInfo>>()

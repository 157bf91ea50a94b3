/*
 * Gson type token capturing List<FileInfo> so Gson keeps the element type.
 */
package com.dradalia.talsaro.presentation

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.FileInfo

class CommentModifyActivityInitializeDataClosure3 : TypeToken<List<FileInfo>>()

/*
 * Wraps a single FileInfo in a read-only property.
 */
package com.dradalia.talsaro.presentation.widget

import com.talsaro.data.model.common.FileInfo

class FileInfoHolder(val fileInfo: FileInfo)

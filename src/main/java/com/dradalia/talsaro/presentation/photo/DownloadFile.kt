package com.dradalia.talsaro.presentation.photo

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Class module: DownloadFile
 * Role: Event to download the file at [url] as [fileNameExt].
 */
data class DownloadFile(
    val url: String,
    val fileNameExt: String,
    val action: Int
): StableConstants()

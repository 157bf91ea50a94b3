/*
 * Event carrying URL and file-name lists plus a total size.
 */
package com.dradalia.talsaro.presentation.photo

import com.dradalia.talsaro.presentation.core.StableConstants

data class DownloadFiles(
    val urlList: List<String>,
    val fileNameList: List<String>,
    val totalSize: Double
): StableConstants()

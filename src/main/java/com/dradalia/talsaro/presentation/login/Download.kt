/*
 * Data carrier pairing a URL with a file-name extension; equality compares both values.
 */
package com.dradalia.talsaro.presentation.login

import com.dradalia.talsaro.presentation.core.StableConstants

data class Download(
    val url: String,
    val fileNameExt: String
) : StableConstants()

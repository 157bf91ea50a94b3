/*
 * Accepts only directories whose whole name matches either of two patterns. Regular files and null
 * input are rejected before any pattern is checked.
 */
package com.dradalia.talsaro.util

import java.io.File
import java.io.FileFilter
import kotlin.text.Regex

class WebViewDirFilter(
    @JvmField val webviewDirRegex: Regex,
    @JvmField val processDirRegex: Regex
) : FileFilter {
    override fun accept(file: File?): Boolean {
        val dir = if (file?.isDirectory == true) file else null
        return dir != null && (
            dir.name.matches(webviewDirRegex) ||
                dir.name.matches(processDirRegex)
            )
    }
}

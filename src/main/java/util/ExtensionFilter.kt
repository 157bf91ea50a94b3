/*
 * Filters file names by a case-sensitive suffix check.
 */
package util

import java.io.File
import java.io.FilenameFilter

class ExtensionFilter(private val extension: String) : FilenameFilter {
    override fun accept(dir: File?, name: String?): Boolean {
        // With extension "jpg", "a.jpg" passes but "a.JPG" and a bare "jpg" fail.
        return name != null && name.endsWith(".$extension")
    }
}

/*
 * Keeps one mutable version name shared process-wide through a singleton object.
 */
package com.talsaro.data.repository

object AppVersionHolder {
    var versionName: String = ""
}

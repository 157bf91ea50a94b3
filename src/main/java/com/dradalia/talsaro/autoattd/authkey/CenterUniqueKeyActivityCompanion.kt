/*
 * Exposes the key activity's kbrowserUrl under a guide-link name, read on each access.
 */
package com.dradalia.talsaro.autoattd.authkey

object CenterUniqueKeyActivityCompanion {
    val CENTER_AUTH_KEY_GUIDE_URI: String
        get() = CenterUniqueKeyActivity.kbrowserUrl
}

/*
 * Exposes StoreFragment's applicationKey as APP_NAME, read again on each access.
 */
package com.dradalia.talsaro.fragment

object StoreFragmentCompanion {
    val APP_NAME: String
        get() = StoreFragment.applicationKey
}

/*
 * APP_NAME reads PodShopFragment.applicationKey afresh on every access.
 */
package com.dradalia.talsaro.fragment

class PodShopFragmentCompanion {

    val APP_NAME: String get() = PodShopFragment.applicationKey
}

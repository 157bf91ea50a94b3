/*
 * App name, store link and two flags; age verification defaults off, popup on.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class AppInfoSetting(
    val appCompanyName: String = "(주)예시회사",
    val appName: String = "캐시블록",
    val appStoreUrl: String = "",
    val allowAgeVerification: Boolean = false,
    val allowAdidChangePopup: Boolean = true,
)

package com.zenvitec.booster.internal.library.network

/**
 * The request header names the SDKs send. toString returns the wire header name, so the enum
 * constant names can be changed without changing what is sent. The SDK version and build-number
 * keys carry the sending SDK's name: toString gives the booster's, [forSdk] another SDK's.
 */
enum class HeaderKey(private val key: String, private val sdkNamed: Boolean = false) {
    Authorization("Authorization"),
    BuzzAppId("Buzz-App-ID"),
    BuzzUUID("Buzz-UUID"),
    AppName("app_name"),
    AppVersion("app_version"),
    AppVersionCode("app_version_code"),
    OsVersion("os_version"),
    SdkVersion("-SDK-Version", sdkNamed = true),
    SdkBuildNumber("-SDK-Build-Number", sdkNamed = true),
    Timezone("timezone"),
    UnitId("unitId"),
    Locale("locale");

    override fun toString() = forSdk(BOOSTER_SDK_NAME)

    fun forSdk(sdkName: String) = if (sdkNamed) sdkName + key else key

    companion object {
        const val BOOSTER_SDK_NAME = "BuzzBooster"
    }
}

package com.zenvitec.buzzad.benefit.core.ad

import android.net.Uri

/**
 * An ad's click URL (none reads as empty) with the click's context added as query parameters (campaign_extra,
 * campaign_payload, package_name, unit_device_token, device_id); a value left null is not added.
 */
class ClickUrlBuilder(private val clickUrl: String?) {
    private val params = LinkedHashMap<String, String>()

    fun campaignExtra(campaignExtra: String?) = put("campaign_extra", campaignExtra)

    fun campaignPayload(campaignPayload: String?) = put("campaign_payload", campaignPayload)

    fun packageName(packageName: String?) = put("package_name", packageName)

    fun unitDeviceToken(unitDeviceToken: String?) = put("unit_device_token", unitDeviceToken)

    fun deviceId(deviceId: Long) = put("device_id", deviceId.toString())

    fun build(): String {
        val builder = Uri.parse(clickUrl.orEmpty()).buildUpon()
        params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }

    private fun put(key: String, value: String?): ClickUrlBuilder {
        if (value != null) params[key] = value
        return this
    }
}

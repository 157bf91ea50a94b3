package com.sendbird.calls.internal.util

private val privateValue = Regex("""(?i)((?:access_?token|session_?token|push_?token|short_?lived_?token|token)["']?\s*[:=]\s*["']?)[^"',\s)\]}]+""")

/**
 * A log message with the values of tokens replaced by "***", before logs leave the device.
 */
internal fun maskPrivateData(message: String): String = privateValue.replace(message) { "${it.groupValues[1]}***" }

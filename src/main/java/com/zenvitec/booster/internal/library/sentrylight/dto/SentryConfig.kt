/*
 * Groups a key, host and project id as one immutable value.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

data class SentryConfig(val sentryKey: String, val host: String, val projectId: String)

/*
 * Lists entry types with the payload string each one carries; NATIVE_OVERLAY is the only one.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

internal enum class PriorityContentEntryType(val payload: String) {
    NATIVE_OVERLAY("native")
}

/*
 * Exposes EventDao without tying callers to the Room implementation.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

internal interface EventDatabase {
    fun eventDao(): EventDao
}

/*
 * Sealed base of content items; BottomPadding is one subclass.
 */
package com.dradalia.talsaro.body.temperature.record

sealed class ContentItem

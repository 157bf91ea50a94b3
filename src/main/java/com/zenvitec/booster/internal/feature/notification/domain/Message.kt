/*
 * Holds a message's numeric id, title and description as immutable values.
 */
package com.zenvitec.booster.internal.feature.notification.domain

internal data class Message(val id: Int, val title: String, val description: String)

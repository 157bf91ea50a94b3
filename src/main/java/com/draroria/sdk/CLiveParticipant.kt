/*
 * A data class, so two participants with the same channelId are equal.
 */
package com.draroria.sdk

data class CLiveParticipant(
    val channelId: String
)

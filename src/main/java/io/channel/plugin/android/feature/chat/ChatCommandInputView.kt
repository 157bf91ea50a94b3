package io.channel.plugin.android.feature.chat

/**
 * Tag string kept private to this file.
 */
private const val NameTag = "Name"

private const val PlaceholderTag = "placeholder"

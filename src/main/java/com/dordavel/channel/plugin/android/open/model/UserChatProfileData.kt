/*
 * Wraps a nullable map of profile values keyed by string names.
 */
package com.dordavel.channel.plugin.android.open.model

class UserChatProfileData (
    val profile: Map<String, Any>?
)

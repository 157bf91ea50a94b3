// A stand-in for the Channel.io chat SDK's user profile (not served): the fields sent with a boot.
package com.dordavel.channel.plugin.android.open.model

class Profile private constructor() {
    var name: String? = null
    var email: String? = null
    var mobileNumber: String? = null
    val properties: MutableMap<String, Any?> = mutableMapOf()

    fun setProperty(key: String, value: Any?): Profile {
        properties[key] = value
        return this
    }

    companion object {
        @JvmStatic
        fun create(): Profile = Profile()
    }
}

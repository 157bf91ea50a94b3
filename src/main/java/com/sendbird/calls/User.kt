package com.sendbird.calls

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The User class represents a Sendbird user.
 */
open class User internal constructor(

    /**
     * Returns the user ID of a Sendbird user.
     * */
    @SerializedName("user_id")
    val userId: String,

    /**
     * Returns the nickname of a Sendbird user.
     * */
    @SerializedName("nickname")
    val nickname: String?,

    /**
     * Returns the profile URL of a Sendbird user.
     * */
    @SerializedName("profile_url")
    val profileUrl: String?,

    /**
     * Returns the metadata of a Sendbird user.
     * */
    @SerializedName("metadata")
    val metaData: Map<String, String>?,

    /**
     * Returns whether the user is active.
     * */
    @SerializedName("is_active")
    val isActive: Boolean

) : Serializable
